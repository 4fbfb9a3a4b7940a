/*
 * Stateless binder for the add-league row: each bind loads a fixed add icon through Coil and gives
 * the whole row a fresh click listener.
 */
package com.ralvafen.peswheel.screens.home

import coil.load
import com.ralvafen.peswheel.R
import items.LeagueListItem
import wheel.AddLeagueClickListener
import wheel.AddLeagueViewHolder

object AddLeagueItemBinder: Function3<AddLeagueViewHolder, Int, LeagueListItem.AddLeagueItem, Unit> {
    override fun invoke(vh: AddLeagueViewHolder, any: Int, item: LeagueListItem.AddLeagueItem) {
        vh.viewBinding.icon.apply {
            load(R.drawable.icon_add)
        }
        vh.itemView.apply {
            // A new listener replaces any listener left over from the holder's earlier use; the
            // position and the item are not read here.
            setOnClickListener(AddLeagueClickListener())
        }
    }
}
