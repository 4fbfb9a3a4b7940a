/*
 * Fills a default-league row from its League: the icon resource is loaded through Coil, the name
 * comes from leagueName(), and the click listener holds the dialog, the item and the number 1.
 */
package com.ralvafen.peswheel.screens.home

import coil.load
import items.LeagueListItem
import app.clicks.FragmentClickHandler as ItemClickListener
import wheel.LeagueViewHolder

class LeagueItemBinder(private val dialog: LeagueSelectionDialog): Function3<LeagueViewHolder, Int, LeagueListItem.LeagueItem, Unit> {
    override fun invoke(vh: LeagueViewHolder, any: Int, data: LeagueListItem.LeagueItem) {
        vh.viewBinding.icon.apply {
            // Coil loads asynchronously, so the icon can appear after the row is already on
            // screen.
            load(data.league.iconRes)
        }
        vh.viewBinding.name.text = data.league.leagueName()
        vh.itemView.apply {
            setOnClickListener(ItemClickListener(dialog, data, 1))
        }
    }
}
