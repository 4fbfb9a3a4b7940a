/*
 * Models a team-detail JSON response as nested kotlinx.serialization classes in which every
 * property has a default, so absent keys decode to empty values rather than failing. @Keep stops
 * code shrinking from removing or renaming them.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamDetailResponse(
    val overview: Overview = Overview(),
) {
    @Keep
    @Serializable
    data class Overview(
        val venue: Venue? = null,
        val teamForm: List<TeamForm> = emptyList(),
    ) {
        @Keep
        @Serializable
        data class TeamForm(
            val tooltipText: TooltipText = TooltipText()
        ) {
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

        @Keep
        @Serializable
        data class Venue(
            val statPairs: List<List<String>> = emptyList(),
            val widget: Widget = Widget(),
        ) {
            @Keep
            @Serializable
            data class Widget(
                val city: String = "",
                val location: List<String> = emptyList(),
                val name: String = "",
            )

        }
    }
}
