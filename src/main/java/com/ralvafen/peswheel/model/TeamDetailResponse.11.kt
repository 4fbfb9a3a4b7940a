/*
 * Declares kotlinx.serialization models for a team detail response as nested classes of an empty
 * container, with stats, per-category data, participants, tournament seasons and transfers.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class TeamDetailResponse {
    @Keep
    @Serializable
    data class Stats(
        private val teamId: String,
        private val tournamentId: String,
    ) {
        @Keep
        @Serializable
        data class Data(
            private val fetchAllUrl: String = "",
            private val header: String = "",
            private val localizedTitleId: String = "",
            private val name: String = "",
            private val order: Int = 0,
            private val participant: Participant = Participant(),
            private val topThree: List<Participant> = emptyList(),
        ) {
            @Keep
            @Serializable
            data class Participant(
                val excludeFromRanking: Boolean = false,
                val id: Int = 0,
                val name: String = "",
                val rank: Int = 0,
                val showTeamFlag: Boolean = false,
                val teamId: Int = 0,
                val teamName: String = "",
                val value: Int = 0,
            )
        }

        @Keep
        @Serializable
        data class TournamentSeason(
            val name: String = "",
            val tournamentId: String = "",
        )
    }

    @Keep
    @Serializable
    data class Transfers(
        private val data: Data,
        private val type: String,
    )
}
