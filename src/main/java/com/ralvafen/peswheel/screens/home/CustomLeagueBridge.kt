/*
 * Adapts the generic binder signature that the adapter calls to the typed custom-league binder,
 * casting the holder and the item before handing both on.
 */
package com.ralvafen.peswheel.screens.home

import adapter.ItemViewHolder as BaseViewHolder
import items.LeagueListItem
import wheel.CustomLeagueViewHolder

class CustomLeagueBridge(private val binder: CustomLeagueItemBinder): Function3<BaseViewHolder<LeagueListItem>, Int, LeagueListItem, Unit> {
    override fun invoke(
        viewHolder: BaseViewHolder<LeagueListItem>,
        position: Int,
        item: LeagueListItem
    ) {
        // Either cast throws ClassCastException if this bridge is ever paired with another holder
        // or item type.
        this.binder.invoke(viewHolder as CustomLeagueViewHolder, position, item as LeagueListItem.CustomLeagueItem)
    }
}
