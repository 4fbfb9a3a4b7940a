/*
 * Declares the Koin module with one shared HttpClient and one Json; the client definition resolves
 * that Json from this module.
 */
package app.di

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.dsl.module

object AppModules {
    val appModule = module {
        single<HttpClient> { HttpClientDefinition(scope = this, parametersHolder = it) }

        single<Json> { ApiServiceDefinition(scope = this, parametersHolder = it) }
    }
}
