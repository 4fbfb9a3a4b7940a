/*
 * Binds a custom-league row with a fixed team icon and a click listener that carries the dialog,
 * the number 4 and the row's item.
 */
package com.ralvafen.peswheel.screens.home

import coil.load
import com.ralvafen.peswheel.R
import items.LeagueListItem
import app.clicks.ClickHandler as IndexedClickListener
import wheel.CustomLeagueViewHolder

class CustomLeagueItemBinder(private val dialog: LeagueSelectionDialog): Function3<CustomLeagueViewHolder, Int, LeagueListItem.CustomLeagueItem, Unit> {
    override fun invoke(vh: CustomLeagueViewHolder, any: Int, data: LeagueListItem.CustomLeagueItem) {
        vh.viewBinding.icon.apply {
            load(R.drawable.icon_team)
        }
        vh.itemView.apply {
            // The listener is rebuilt on every bind, so it holds the item now shown rather than
            // one from a recycled row.
            setOnClickListener(IndexedClickListener(dialog, 4, data))
        }
    }
}
