/*
 * Holds the settings for response observation: the suspend handler that receives a copy of each
 * observed response, and an optional filter that decides which calls are observed.
 */
package app.observer

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey

class ResponseObserverConfig {
    val responseHandler: suspend (HttpResponse) -> Unit
    val shouldObserve: ((HttpClientCall) -> Boolean)?

    constructor(
        responseHandler: suspend (HttpResponse) -> Unit,
        shouldObserve: ((HttpClientCall) -> Boolean)?
    ) {
        this.responseHandler = responseHandler
        this.shouldObserve = shouldObserve
    }

    companion object {
        val key = AttributeKey<Any>("BodyInterceptor")
    }
}
