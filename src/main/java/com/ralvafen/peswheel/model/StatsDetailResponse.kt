/*
 * Describes, as kotlinx.serialization classes, a nested JSON payload whose pageProps.initialState
 * carries league season statistics: the league's details, its seasons, a list of stat names with
 * titles, and ranked stat rows. Decoding walks from StatsDetailResponse down through PageProps and
 * InitialState to LeagueSeasonStats and its row types. Every property has a default, so a key
 * absent from the input decodes to an empty string, zero, false, an empty list or a default nested
 * object rather than failing. Each class carries @Keep so code shrinking leaves these
 * serializer-matched classes in place.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StatsDetailResponse(
    val isMobile: Boolean = false,
    @SerialName("__N_SSP")
    val nSSP: Boolean = false,
    val pageProps: PageProps = PageProps()
) {
    @Keep
    @Serializable
    data class PageProps(
        val initialState: InitialState = InitialState()
    ) {
        @Keep
        @Serializable
        data class InitialState(
            val embeddedVideo: EmbeddedVideo = EmbeddedVideo(),
            val internalArticle: InternalArticle = InternalArticle(),
            val leagueSeasonStats: LeagueSeasonStats = LeagueSeasonStats(),
            val search: Search = Search()
        ) {
            /**
             * Has no properties, so it keeps nothing read from its JSON object; the same holds for
             * Embedded, Internal and Search.
             */
            @Keep
            @Serializable
            class EmbeddedVideo
            @Keep
            @Serializable
            data class InternalArticle(
                val embedded: Embedded = Embedded(),
                val internal: Internal = Internal()
            ) {
                @Keep
                @Serializable
                class Embedded
                @Keep
                @Serializable
                class Internal
            }
            @Keep
            @Serializable
            data class LeagueSeasonStats(
                val currentSeasonId: String = "",
                val currentStatName: String = "",
                val fetchingLeague: Boolean = false,
                val fetchingStatsData: Boolean = false,
                val fetchingStatsList: Boolean = false,
                val leagueDetails: LeagueDetails = LeagueDetails(),
                val seasons: List<Season> = emptyList(),
                val statsData: List<StatsData> = emptyList(),
                val statsList: List<Stats> = emptyList(),
                val substatTitle: String = "",
                val type: String = ""
            ) {
                @Keep
                @Serializable
                data class LeagueDetails(
                    val country: String = "",
                    val countryCode: String = "",
                    val id: Int = 0,
                    val name: String = "",
                    val seasons: List<Season> = emptyList()
                ) {
                    /**
                     * Inside LeagueDetails the name Season resolves to this nested class, so
                     * LeagueDetails.seasons and LeagueSeasonStats.seasons hold two distinct types
                     * with the same fields.
                     */
                    @Keep
                    @Serializable
                    data class Season(
                        val id: Int = 0,
                        val name: String = ""
                    )
                }
                @Keep
                @Serializable
                data class Season(
                    val id: Int = 0,
                    val name: String = ""
                )
                @Keep
                @Serializable
                data class Stats(
                    val name: String = "",
                    val title: String = ""
                )
                /**
                 * One ranked row: its name and secondary value sit in the nested
                 * NameAndSubstatValue, while the main value is statValue.
                 */
                @Keep
                @Serializable
                data class StatsData(
                    val id: Int = 0,
                    val nameAndSubstatValue: NameAndSubstatValue = NameAndSubstatValue(),
                    val rank: Int = 0,
                    val statFormat: String = "",
                    val statValue: Int = 0,
                    val substatFormat: String = "",
                    val teamId: Int = 0,
                    val type: String = ""
                ) {
                    @Keep
                    @Serializable
                    data class NameAndSubstatValue(
                        val name: String = "",
                        val substatValue: Int = 0
                    )
                }
            }
            @Keep
            @Serializable
            class Search
        }
    }
}
