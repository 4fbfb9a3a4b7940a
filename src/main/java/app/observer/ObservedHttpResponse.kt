/*
 * Presents another response with a substitute body. Content returns the given channel, while
 * headers, status, version and timestamps are read live from the original response.
 */
package app.observer

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

class ObservedHttpResponse(
    override val call: HttpClientCall,
    private val body: ByteReadChannel, // 原始body
    private val originalResponse: HttpResponse // 原始response
) : HttpResponse() {
    /**
     * The original's coroutine context is captured once at construction, so this response shares
     * its job and lifetime.
     */
    private val context = originalResponse.coroutineContext

    override val headers: Headers
        get() = originalResponse.headers
    override val content: ByteReadChannel
        get() = body
    override val coroutineContext: CoroutineContext
        get() = context
    override val requestTime: GMTDate
        get() = originalResponse.requestTime
    override val responseTime: GMTDate
        get() = originalResponse.responseTime
    override val status: HttpStatusCode
        get() = originalResponse.status
    override val version: HttpProtocolVersion
        get() = originalResponse.version
}
