/*
 * Nested serializable classes model a team's fixtures, where each fixture is built only from
 * fields with defaults.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The enclosing classes declare no properties and only group the nested types.
 */
@Serializable
@Keep
class TeamDetailResponse {
    @Serializable
    @Keep
    class Fixtures {
        @Serializable
        @Keep
        class AllFixtures {
            /**
             * Every property has a default, so kotlinx.serialization can decode a fixture whose
             * JSON omits any field. The numeric fields, such as id and result, then fall back to
             * 0.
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
            )
        }
    }
}
