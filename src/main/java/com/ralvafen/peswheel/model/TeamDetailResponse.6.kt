/*
 * Describes a nested JSON shape for kotlinx.serialization, in which NextMatch holds three records
 * that each carry an id, name and score. @Keep stops code shrinking from removing or renaming
 * these classes.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class TeamDetailResponse {

    @Serializable
    @Keep
    class Fixtures {

        @Serializable
        @Keep
        class AllFixtures {

            @Serializable
            @Keep
            class NextMatch(
                private val away: Away,
                private val home: Home,
                private val id: Int,
                private val opponent: Opponent
            ) {

                @Serializable
                @Keep
                data class Away(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                @Serializable
                @Keep
                data class Home(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )

                @Serializable
                @Keep
                data class Opponent(
                    val id: Int = 0,
                    val name: String = "",
                    val score: Int = 0,
                )
            }
        }
    }
}
