/*
 * Describes the team-detail JSON as a tree of immutable classes for kotlinx.serialization to
 * decode, with no logic beyond one hand-written toString. Every property has a default, so a
 * missing key decodes as an empty string, zero, false, an empty list or a default nested object.
 * Only club, transfers, venue and nextMatch default to null and need null checks. Every class
 * carries @Keep, so the shrinker keeps it under its own name. Classes with the same fields, such
 * as the Home, Away and Opponent pairs, are still separate types and cannot stand in for each
 * other.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Team detail payload. It holds the nested fixture types (AllFixtures with NextMatch, Status and
// Tournament), plus the history and overview types, which carry team colour, season, team form
// and venue data.
@Keep
@Serializable
data class TeamDetailResponse(
    val details: Details = Details(),
    val overview: Overview = Overview(),
    val history: History = History(),
    val name: String = "",
    val squad: List<Squad> = listOf(),
    val recentForm: List<RecentForm> = listOf(),
    val stats: Stats = Stats(),
    val fixtures: Fixtures = Fixtures(),
    val club: Club? = null,
    val transfers: Transfers? = null,
    val seo: Seo = Seo(),
) {
    /**
     * A missing id decodes as 0 and missing strings as empty, so a Details object with id 0 may
     * mean the key was absent.
     */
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
     * Without a venue key, venue stays null. Without a teamForm key, teamForm is an empty list.
     */
    @Keep
    @Serializable
    data class Overview(
        val season: String = "",
        val selectedSeason: String = "",
        val teamForm: List<TeamForm> = emptyList(),
        val venue: Venue? = null,
    ) {
        /**
         * result is an Int and resultString a String, and nothing here keeps the two in step. date
         * must arrive as an object, since it maps to the Date class rather than to a plain string.
         */
        @Keep
        @Serializable
        data class TeamForm(
            val date: Date = Date(),
            val imageUrl: String = "",
            val linkToMatch: String = "",
            val result: Int = 0,
            val resultString: String = "",
            val score: String = "",
            val teamPageUrl: String = "",
            val tooltipText: TooltipText = TooltipText(),
        ) {
            /**
             * utcTime is kept as raw text, and nothing in this class parses it.
             */
            @Serializable
            @Keep
            data class Date(
                val utcTime: String = "",
            )

            /**
             * The scores are Ints, so an absent score and a real score of nil both read 0.
             */
            @Keep
            @Serializable
            data class TooltipText(
                val awayScore: Int = 0,
                val awayTeam: String = "",
                val homeScore: Int = 0,
                val homeTeam: String = "",
                val utcTime: String = "",
            )
        }

        /**
         * Each entry of statPairs is a list of strings, and no inner length is enforced, so pairs
         * of any size decode.
         */
        @Keep
        @Serializable
        data class Venue(
            val statPairs: List<List<String>> = emptyList(),
            val widget: Widget = Widget(),
        ) {
            /**
             * location is a plain list of strings with no fixed count.
             */
            @Keep
            @Serializable
            data class Widget(
                val city: String = "",
                val location: List<String> = emptyList(),
                val name: String = "",
            )

        }
    }

    /**
     * teamColor defaults to an empty string, so a history object without that field still decodes.
     */
    @Serializable
    @Keep
    data class History(
        val teamColor: String = "",
    )

    /** A squad entry; the app reads none of its fields. */
    @Keep
    @Serializable
    class Squad

    /** A recent-form entry; the app reads none of its fields. */
    @Keep
    @Serializable
    class RecentForm

    /** The page's search metadata; the app reads none of its fields. */
    @Keep
    @Serializable
    class Seo

    /** The team's club; the app reads none of its fields. */
    @Keep
    @Serializable
    class Club

    /**
     * Here primarySeasonId, teamId and tournamentId are Strings while primaryLeagueId is an Int.
     * Fixtures.tournamentId is an Int, so comparing the two tournament ids needs a conversion.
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
         * Shared by both players and teams lists; missing strings decode as empty, order as 0.
         * A missing participant becomes an all-zero Participant, and a missing topThree becomes
         * an empty list.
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
        ) {
            /**
             * The same class serves as the single participant and as each topThree entry, and
             * value is an Int.
             */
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

        /**
         * tournamentId is a String here, like Stats.tournamentId.
         */
        @Keep
        @Serializable
        data class TournamentSeason(
            val name: String = "",
            val tournamentId: String = "",
        )
    }

    /**
     * tournamentId is an Int here, unlike the String fields of the same name in Stats.
     */
    @Keep
    @Serializable
    data class Fixtures(
        val allFixtures: AllFixtures = AllFixtures(),
        val tournamentId: Int = 0,
    ) {
        /**
         * Without a nextMatch key, nextMatch is null. Without a fixtures key, fixtures is an empty
         * list.
         */
        @Keep
        @Serializable
        data class AllFixtures(
            val fixtures: List<Fixture> = emptyList(),
            val nextMatch: NextMatch? = null,
        ) {
            /**
             * Unlike NextMatch, a Fixture has a result field and a Status that carries reason and
             * scoreStr. Its Home, Away and Opponent are its own types, separate from those nested
             * in NextMatch.
             */
            @Serializable
            @Keep
            data class Fixture(
                val away: Away = Away(),
                val displayTournament: Boolean = false,
                val home: Home = Home(),
                val id: Int = 0,
                val lnameArr: List<String> = emptyList(),
                val notStarted: Boolean = false,
                val opponent: Opponent = Opponent(),
                val pageUrl: String = "",
                val result: Int = 0,
                val status: Status = Status(),
                val tournament: Tournament = Tournament()
            ) {
                /**
                 * A missing score reads 0, the same as a real nil. notStarted or status must tell
                 * an unplayed match from a goalless one.
                 */
                @Keep
                @Serializable
                data class Home(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * Has the same fields as Home but is a separate type, so moving data between them
                 * means copying each field.
                 */
                @Keep
                @Serializable
                data class Away(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * score defaults to 0, like Home and Away, when the key is missing.
                 */
                @Keep
                @Serializable
                data class Opponent(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * reason defaults to a Reason with empty strings rather than null, so code can
                 * read reason.short without a null check.
                 */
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
                    /**
                     * Both texts are empty when absent, and nothing links short to long.
                     */
                    @Keep
                    @Serializable
                    data class Reason(
                        val long: String = "",
                        val short: String = ""
                    )
                }

                /**
                 * leagueId is 0 when the key is missing.
                 */
                @Keep
                @Serializable
                data class Tournament(
                    val leagueId: Int = 0,
                    val name: String = ""
                )
            }

            /**
             * Mirrors Fixture but has no result field, and its Status has no reason or scoreStr.
             * Code shared between the two types can use only their common fields.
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
            ) {
                /**
                 * Same fields as Fixture.Away but a separate type.
                 */
                @Serializable
                @Keep
                data class Away(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * Same fields as Fixture.Home but a separate type.
                 */
                @Serializable
                @Keep
                data class Home(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * Same fields as Fixture.Opponent but a separate type.
                 */
                @Serializable
                @Keep
                data class Opponent(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                /**
                 * Carries only the three flags and utcTime, so a cancellation reason or score
                 * string cannot be read from a NextMatch.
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
                 * Same fields as Fixture.Tournament but a separate type.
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

    /**
     * In the parent, transfers is null when the key is missing. When transfers is present but data
     * is missing, data holds three empty lists.
     */
    @Keep @Serializable
    data class Transfers(
        val data: Data = Data(),
        val type: String = ""
    ) {
        @Keep @Serializable
        data class Data(
            @SerialName("Contract extension")
            val contractExtension: List<Data> = emptyList(),

            @SerialName("Players in")
            val playersIn: List<Data> = emptyList(),

            @SerialName("Players out")
            val playersOut: List<Data> = emptyList()
        ) {
            // Nested class shares its enclosing class's name; serial names rely on "Data.Data".
            @Keep @Serializable
            data class Data(
                val contractExtension: Boolean = false,
                val fee: Fee = Fee(),
                val fromClub: String = "",
                val fromClubId: Int = 0,
                val fromDate: String = "",
                val marketValue: String = "",
                val name: String = "",
                val onLoan: Boolean = false,
                val playerId: Int = 0,
                val position: Position = Position(),
                val toClub: String = "",
                val toClubId: Int = 0,
                val toDate: String = "",
                val transferDate: String = "",
                val transferType: TransferType = TransferType()
            ) {
                // Printed under the name "Data", like the enclosing list entries
                override fun toString(): String =
                    "Data(contractExtension=$contractExtension, fee=$fee, fromClub=$fromClub, " +
                        "fromClubId=$fromClubId, fromDate=$fromDate, marketValue=$marketValue, " +
                        "name=$name, onLoan=$onLoan, playerId=$playerId, position=$position, " +
                        "toClub=$toClub, toClubId=$toClubId, toDate=$toDate, " +
                        "transferDate=$transferDate, transferType=$transferType)"

                @Serializable
                @Keep
                data class Fee(
                    @SerialName("feeText") val feeText: String = "",
                    @SerialName("localizedFeeText") val localizedFeeText: String = "",
                    @SerialName("value") val value: String = ""
                )

                /**
                 * Both key and label are empty when the position object or its keys are missing.
                 */
                @Serializable
                @Keep
                data class Position(
                    val key: String = "",
                    val label: String = ""
                )

                /**
                 * localizationKey and text are decoded separately, and nothing here derives one
                 * from the other.
                 */
                @Serializable
                @Keep
                data class TransferType(
                    val localizationKey: String = "",
                    val text: String = ""
                )
            }
        }
    }
}
