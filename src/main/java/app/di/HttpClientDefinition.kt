/*
 * Koin definition for the HttpClient that fetches the registered Json from the scope and lets
 * HttpClientConfigurer install every plugin.
 */
package app.di

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpClientDefinition {
    operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): HttpClient {
        val json: Json = scope.get()

        return HttpClient {
            HttpClientConfigurer(json).invoke(this)
        }
    }
}
