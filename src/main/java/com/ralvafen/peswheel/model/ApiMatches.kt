/*
 * Ktor resource for /api/matches; its three properties become query parameters.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Resource("/api/matches")
class ApiMatches(
    val date: String,
    val timezone: String,
    val ccode3: String
)
