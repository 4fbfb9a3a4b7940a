package app.di

import io.ktor.client.plugins.DefaultRequest

object DefaultRequestConfigurer : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    /**
     * Host of the news service; the system property news.host changes it, and "" sends news
     * requests to the base URL's host.
     */
    val newsHost: String
        get() = System.getProperty("news.host") ?: "pub.fotmob.com"

    override fun invoke(config: DefaultRequest.DefaultRequestBuilder) {
        // Relative request paths resolve against this base URL (the system property api.base.url
        // changes it).
        config.url(System.getProperty("api.base.url") ?: "https://www.fotmob.com")
    }
}
