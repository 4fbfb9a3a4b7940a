/*
 * Declares nested kotlinx.serialization models for a team detail response, where transfer data
 * holds a position as a key and label pair. Every property has a default, so absent fields decode
 * to empty strings or an empty Position.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class TeamDetailResponse {

    @Serializable
    @Keep
    class Transfers(
        private val type: String = "",
    ) {
        @Serializable
        @Keep
        class Data {
            // Nested class shares its enclosing class's name; serial names rely on "Data.Data".
            @Serializable
            @Keep
            class Data (
                private val position: Position = Position(),
            ) {
                @Serializable
                @Keep
                data class Position(
                    val key: String = "",
                    val label: String = ""
                )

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
