/*
 * The league list goes through three states: Idle, Loading, and Done, which records whether the
 * fetch succeeded.
 */
package com.ralvafen.peswheel.screens.league.list

import app.ui.UiState

sealed class LeagueListState : UiState {
    object Idle : LeagueListState()
    object Loading : LeagueListState()
    data class Done(val isSuccess: Boolean) : LeagueListState()
}
