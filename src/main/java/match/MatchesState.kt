/*
 * UI states for loading matches; every state except Idle carries the requested date.
 */
package match

import app.ui.UiState

sealed class MatchesState : UiState{
    object Idle : MatchesState()
    data class Loading(val date: String) : MatchesState()
    data class GetMatchesSuccess(val date: String) : MatchesState()
    data class GetMatchesFailed(val date: String) : MatchesState()
}
