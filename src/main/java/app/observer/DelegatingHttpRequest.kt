/*
 * Wraps an existing request so it can be attached to a different call. Every property is read from
 * the wrapped request except call, which points to the new owner so that the request and response
 * of that call agree.
 */
package app.observer

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

class DelegatingHttpRequest(override val call: HttpClientCall, private val delegate: HttpRequest) :
    HttpRequest {
    override val content: OutgoingContent
        get() = delegate.content

    override val headers: Headers
        get() = delegate.headers

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    override val attributes: Attributes
        get() = delegate.attributes

    override val method: HttpMethod
        get() = delegate.method

    override val url: Url
        get() = delegate.url
}
