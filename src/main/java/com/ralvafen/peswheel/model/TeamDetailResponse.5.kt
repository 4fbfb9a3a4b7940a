/*
 * Describes a decoded response as nested serializable classes that lead through fixtures and
 * allFixtures down to nextMatch, where the real fields live. Each property has a default, so
 * missing keys decode to defaults and any level builds with no arguments.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TeamDetailResponse(
    val fixtures: Fixtures = Fixtures()

) {
    @Serializable
    @Keep
    data class Fixtures(
        val allFixtures: AllFixtures = AllFixtures()
    ) {
        @Serializable
        @Keep
        data class AllFixtures(
            val nextMatch: NextMatch = NextMatch()
        ) {

            /**
             * Counts default to 0, flags to false and the name list to empty, so no field here is
             * ever null.
             */
            @Serializable
            @Keep
            data class NextMatch(
                val away: Away = Away(),
                val displayTournament: Boolean = false,
                val home: Home = Home(),
                val id: Int = 0,
                val lnameArr: List<String> = listOf(),
                val notStarted: Boolean = false,
                val opponent: Opponent = Opponent(),
                val pageUrl: String = "",
                val status: Status = Status(),
                val tournament: Tournament = Tournament(),
            )

        }
    }
}
