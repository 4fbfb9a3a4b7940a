package app.di

import io.ktor.client.plugins.HttpRequestRetry

object RetryConfigurer : (HttpRequestRetry.Configuration) -> Unit {
    override fun invoke(config: HttpRequestRetry.Configuration) {
        // A failed request is retried once.
        config.maxRetries = 1
    }
}
