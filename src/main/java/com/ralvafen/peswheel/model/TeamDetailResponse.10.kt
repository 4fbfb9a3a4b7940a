/*
 * Describes a team-detail JSON reply for kotlinx.serialization.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * stats has no default, so decoding fails when that key is absent.
 */
@Serializable
@Keep
class TeamDetailResponse(
    val stats: Stats
) {
    /**
     * Each field has a default, so absent keys decode as empty strings, empty lists or zero.
     */
    @Serializable
    @Keep
    data class Stats(
        val players: List<Data> = emptyList(),
        val primaryLeagueId: Int = 0,
        val primarySeasonId: String = "",
        val teamId: String = "",
        val teams: List<Data> = emptyList(),
        val tournamentId: String = "",
        val tournamentSeasons: List<TournamentSeason> = emptyList()
    ) {
        /**
         * One entry shape serves both the players and teams lists.
         */
        @Serializable
        @Keep
        data class Data(
            val fetchAllUrl: String = "",
            val header: String = "",
            val localizedTitleId: String = "",
            val name: String = "",
            val order: Int = 0,
            val participant: Participant = Participant(),
            val topThree: List<Participant> = emptyList()
        )
    }
}
