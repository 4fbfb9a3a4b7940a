/*
 * Ktor type-safe resource classes for the league endpoints, nested under an empty parent path.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Resource("")
class ApiLeagues {
    @Keep
    @Serializable
    @Resource("/api/allLeagues")
    class All

    /**
     * Because the path has no placeholders, Ktor sends id and ccode3 as query parameters.
     */
    @Keep
    @Serializable
    @Resource("/api/leagues")
    class Detail(
        val id: String,
        val ccode3: String
    )
}
