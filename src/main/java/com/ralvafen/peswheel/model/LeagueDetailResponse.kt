package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A league's detail: which tabs it has, its table (one table, or group tables), all its matches
 * and its top lists of players and teams. Every part is optional.
 */
@Keep
@Serializable
data class LeagueDetailResponse(
    val tabs: List<String>? = null,
    val table: List<Table>? = null,
    val matches: Matches? = null,
    val stats: Stats? = null
) {
    @Keep
    @Serializable
    data class Table(val data: Data? = null) {
        /** A table, or (with an empty table) named group tables in tables; legend colours positions. */
        @Keep
        @Serializable
        data class Data(
            val leagueName: String? = null,
            val legend: List<Legend> = emptyList(),
            val table: Standings = Standings(),
            val tables: List<Data> = emptyList()
        ) {
            @Keep
            @Serializable
            data class Standings(val all: List<Team> = emptyList()) {
                @Keep
                @Serializable
                data class Team(
                    val id: Int = 0,
                    val name: String = "",
                    val played: Int = 0,
                    val wins: Int = 0,
                    val draws: Int = 0,
                    val losses: Int = 0,
                    val scoresStr: String = "",
                    val goalConDiff: Int = 0,
                    val pts: Int = 0
                )
            }

            /** The colour of the table positions (0-based indices) that share a fate, e.g. promotion. */
            @Keep
            @Serializable
            data class Legend(
                val title: String = "",
                val color: String? = null,
                val indices: List<Int> = emptyList()
            )
        }
    }

    @Keep
    @Serializable
    data class Matches(
        val firstUnplayedMatch: FirstUnplayedMatch? = null,
        val allMatches: List<MatchesResponse.League.Match> = emptyList()
    ) {
        @Keep
        @Serializable
        data class FirstUnplayedMatch(val firstUnplayedMatchId: String? = null)
    }

    /** Top lists, one card each: players' and teams' are shown with their own layouts. */
    @Keep
    @Serializable
    data class Stats(val players: List<Player>? = null, val teams: List<Team>? = null) {
        @Keep
        @Serializable
        data class Player(val header: String = "", val name: String = "", val topThree: List<Status> = emptyList())

        @Keep
        @Serializable
        data class Team(val header: String = "", val name: String = "", val topThree: List<Status> = emptyList())

        /** One ranked entry: a player (with team) or a team, its value and its team's colour. */
        @Keep
        @Serializable
        data class Status(
            val id: Int = 0,
            val name: String = "",
            val teamId: Int = 0,
            val teamName: String = "",
            val value: String = "",
            val teamColor: String? = null,
            val rank: Int = 0
        )
    }
}
