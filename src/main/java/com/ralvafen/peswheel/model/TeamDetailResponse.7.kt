package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

// Team detail payload. It holds the nested fixture types (AllFixtures with NextMatch, Status and
// Tournament), plus the history and overview types, which carry team colour, season, team form
// and venue data.
@Serializable
@Keep
data class TeamDetailResponse(
    val history: History,
) {
    @Serializable
    @Keep
    data class Overview(
        val season: String = "",
        val selectedSeason: String = "",
        val teamForm: List<TeamForm> = emptyList(),
        val venue: Venue = Venue(),
    )

    /**
     * teamColor defaults to an empty string, so a history object without that field still decodes;
     * history itself has no default and must be present in the payload.
     */
    @Serializable
    @Keep
    data class History(
        val teamColor: String = "",
    )

    @Serializable
    @Keep
    data class Fixtures(
        val allFixtures: AllFixtures? = null,
    ) {
        @Serializable
        @Keep
        data class AllFixtures(
            val nextMatch: NextMatch? = null,
        ) {
            /**
             * NextMatch has no defaults for status or tournament, so both must be present whenever
             * nextMatch is non-null, or decoding fails.
             */
            @Serializable
            @Keep
            data class NextMatch(
                val status: Status,
                val tournament: Tournament,
            ) {
                /**
                 * All flags default to false and utcTime to empty, so a partial status decodes as
                 * not started.
                 */
                @Serializable
                @Keep
                data class Status(
                    val cancelled: Boolean = false,
                    val finished: Boolean = false,
                    val started: Boolean = false,
                    val utcTime: String = "",
                )

                /**
                 * A missing leagueId decodes as 0.
                 */
                @Serializable
                @Keep
                data class Tournament(
                    val leagueId: Int = 0,
                    val name: String = "",
                )
            }
        }
    }
}
