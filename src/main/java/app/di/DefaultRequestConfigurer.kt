package app.di

import io.ktor.client.plugins.DefaultRequest

object DefaultRequestConfigurer : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(config: DefaultRequest.DefaultRequestBuilder) {
        // Relative request paths resolve against this base URL.
        config.url("https://www.fotmob.com")
    }
}
