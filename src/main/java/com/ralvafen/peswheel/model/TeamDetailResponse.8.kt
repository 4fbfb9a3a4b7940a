/*
 * Serializable data classes for a decoded team detail response: one overview with season strings,
 * a list of recent match form entries and a venue.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The overview key is required when decoding because it has no default, even though the property
 * is private.
 */
@Keep
@Serializable
data class TeamDetailResponse(
    private val overview: Overview,
)
{
    /**
     * Every field has a default, so missing keys decode to empty values.
     */
    @Keep
    @Serializable
    data class Overview(
        val season: String = "",
        val selectedSeason: String = "",
        val teamForm: List<TeamForm> = emptyList(),
        val venue: Venue = Venue(),
    ) {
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
             * The match time stays a raw string and is never parsed here.
             */
            @Serializable
            @Keep
            data class Date(
                val utcTime: String = "",
            )
        }

    }

}
