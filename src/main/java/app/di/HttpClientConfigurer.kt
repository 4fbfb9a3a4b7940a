/*
 * Installs the client's plugins in one pass: JSON content negotiation with the injected Json, one
 * retry, 60-second timeouts, a default base URL, typed resource requests and response-status
 * logging. HttpClientDefinition runs it inside the HttpClient builder, so the Json used for bodies
 * is the module's single registered instance.
 */
package app.di

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.resources.Resources
import kotlinx.serialization.json.Json

class HttpClientConfigurer(private val json: Json) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation, JsonContentNegotiation(json))
        config.install(HttpRequestRetry, RetryConfigurer)
        config.install(HttpTimeout, TimeoutConfigurer)
        config.install(DefaultRequest, DefaultRequestConfigurer)
        config.install(Resources)


        // Logs the status of every response.
        config.install(ResponseObserver, ResponseLogConfigurer)
    }
}
