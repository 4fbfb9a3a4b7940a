/*
 * Describes a team's detail payload as nested serializable data classes with defaults on every
 * property, so kotlinx.serialization can decode input that omits any field. Omitted fields become
 * empty strings or lists, zero, false, or a default-built nested object. The Keep annotation stops
 * code shrinking from removing or renaming these classes.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamDetailResponse(
    val details: Details = Details(),
    val overview: Overview = Overview(),
    val name: String = "",
    val squad: List<Squad> = listOf(),
    val recentForm: List<RecentForm> = listOf(),
    val stats: Stats = Stats(),
    val fixtures: Fixtures = Fixtures(),
    val seo: Seo = Seo(),
) {
    @Keep
    @Serializable
    data class Fixtures(
        val allFixtures: AllFixtures = AllFixtures(),
        val tournamentId: Int = 0,
        val nextMatch: Fixture = Fixture(),
    ) {
        @Keep
        @Serializable
        data class AllFixtures(
            val fixtures: List<Fixture> = listOf(),
        ) {
            @Keep
            @Serializable
            data class Fixture(
                private val status: Status = Status(),
                private val tournament: Tournament = Tournament()
            ) {
                @Keep
                @Serializable
                data class Status(
                    val cancelled: Boolean = false,
                    val finished: Boolean = false,
                    val reason: Reason = Reason(),
                    val scoreStr: String = "",
                    val started: Boolean = false,
                    val utcTime: String = "",
                ) {
                    @Keep
                    @Serializable
                    data class Reason(
                        val long: String = "",
                        val short: String = ""
                    )
                }

                @Keep
                @Serializable
                data class Tournament(
                    val leagueId: Int = 0,
                    val name: String = ""
                )
            }
        }
    }
}
