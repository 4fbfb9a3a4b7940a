/*
 * Forwards an item picked in the selection dialog's callback to the wheel fragment's selectLeague.
 */
package com.ralvafen.peswheel.screens.home

import items.LeagueListItem

class LeagueClickHandler(private val fragment: WheelFragment): LeagueSelectionDialog.OnClick() {
    override fun onClick(data: LeagueListItem) {
        fragment.selectLeague(data)
    }
}
