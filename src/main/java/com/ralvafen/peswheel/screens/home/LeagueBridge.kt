/*
 * Adapts the generic binder signature that the adapter calls to the typed default-league binder,
 * casting the holder and the item before handing both on.
 */
package com.ralvafen.peswheel.screens.home

import adapter.ItemViewHolder as BaseViewHolder
import items.LeagueListItem
import wheel.LeagueViewHolder

class LeagueBridge(private val binder: LeagueItemBinder): Function3<BaseViewHolder<LeagueListItem>, Int, LeagueListItem, Unit> {
    override fun invoke(
        viewHolder: BaseViewHolder<LeagueListItem>,
        position: Int,
        item: LeagueListItem
    ) {
        // Either cast throws ClassCastException if this bridge is paired with another type.
        this.binder.invoke(viewHolder as LeagueViewHolder, position, item as LeagueListItem.LeagueItem)
    }
}
