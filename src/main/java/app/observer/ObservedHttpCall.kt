/*
 * Builds a call that reuses another call's request and response metadata but serves its response
 * body from the given channel.
 */
package app.observer

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.ByteReadChannel

internal class ObservedHttpCall(
    client: HttpClient,
    body: ByteReadChannel,
    originCall: HttpClientCall
) : HttpClientCall(client) {
    init {
        request = DelegatingHttpRequest(this, originCall.request)
        response = ObservedHttpResponse(this, body, originCall.response)
    }
}
