/*
 * Describes a team-detail payload as nested kotlinx.serialization data classes. The response holds
 * the team, badge, venue, fixtures and stats, and the fixtures nest down to per-match home, away
 * and opponent entries.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamDetailResponse(
    val team: Team,
    val badge: Badge,
    val venue: Venue,
    val fixtures: Fixtures,
    val stats: Stats,
) {

    @Keep
    @Serializable
    data class Fixtures(
        val allFixtures: AllFixtures,
    ) {
        @Keep
        @Serializable
        data class AllFixtures(val fixture: List<Fixture>) {
            /**
             * Fixture fields have no defaults, so decoding fails if any is missing.
             */
            @Keep
            @Serializable
            data class Fixture(
                val id: Int,
                val home: Home,
                val away: Away,
                val opponent: Opponent,
            ) {
                /**
                 * Defaults let a side decode with missing fields as id 0, empty name and score 0.
                 */
                @Keep
                @Serializable
                data class Home(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                @Keep
                @Serializable
                data class Away(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * Opponent has the same shape and defaults as Home and Away.
                 */
                @Keep
                @Serializable
                data class Opponent(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )
            }
        }
    }
}
