package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamDetailResponse(val details: Details, val fixtures: Fixtures) {
    @Keep
    @Serializable
    data class Details(
        val canSyncCalendar: Boolean = false,
        val country: String = "",
        val id: Int = 0,
        val latestSeason: String = "",
        val name: String = "",
        val shortName: String = "",
        val type: String = ""
    )

    /**
     * Every field has a default, so a missing fixtures block decodes to an empty list instead of
     * failing.
     */
    @Keep
    @Serializable
    data class Fixtures(val allFixtures: AllFixtures = AllFixtures()) {
        @Keep
        @Serializable
        data class AllFixtures(
            val fixtures: List<Fixture> = emptyList(),
            val nextMatch: NextMatch = NextMatch()
        ) {
            /**
             * No field has a default, so one missing key fails decoding of the whole response.
             */
            @Keep
            @Serializable
            data class Fixture(
                val away: Away,
                val displayTournament: Boolean,
                val home: Home,
                val id: Int,
                val lnameArr: List<String>,
                val notStarted: Boolean,
                val opponent: Opponent,
                val pageUrl: String,
                val result: Int,
                val status: Status,
                val tournament: Tournament
            )
        }
    }
}
