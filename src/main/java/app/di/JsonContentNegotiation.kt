/*
 * Registers the given Json as ContentNegotiation's JSON converter, so request and response bodies
 * follow its settings.
 */
package app.di

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class JsonContentNegotiation(private val json: Json) : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        config.json(json)
    }
}
