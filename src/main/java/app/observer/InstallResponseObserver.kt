/*
 * Splits one response body so that a handler and the rest of the pipeline can each read it in
 * full. The body is copied into two channels, and each channel is wrapped in its own observed
 * call. The handler gets one copy on a client coroutine, and the pipeline proceeds with the other.
 */
package app.observer

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.discard
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.slf4j.MDCContext

internal suspend fun installResponseObserver(
    pipeline: PipelineContext<HttpResponse, Unit>,
    response: HttpResponse,
    config: ResponseObserverConfig,
    client: HttpClient
) {
    // A missing filter means every response is observed.
    val allow = config.shouldObserve?.invoke(response.call) ?: true
    if (!allow) {
        return
    }
    val originalBody = response.content
    val responseBody = ByteChannel(autoFlush = true)
    val handlerBody = ByteChannel(autoFlush = true)

    // Copies the original body into both channels
    response.launch(block = { copyBody(originalBody, handlerBody, responseBody) })
        .invokeOnCompletion { cause ->
            responseBody.close(cause)
            handlerBody.close(cause)
        }

    val callWithResponseBody = ObservedHttpCall(response.call.client, responseBody, response.call)
    val callWithHandlerBody = ObservedHttpCall(response.call.client, handlerBody, response.call)
    val handlerResponse = callWithHandlerBody.response
    client.launch(coroutineContext[MDCContext] ?: EmptyCoroutineContext) {
        try {
            config.responseHandler(handlerResponse)
        } catch (_: Throwable) {
            // Ignored
        } finally {
            // Drains whatever the handler left unread so the copy into both channels is not held
            // back.
            handlerResponse.content.let { if (!it.isClosedForRead) it.discard() }
        }
    }
    pipeline.proceedWith(callWithResponseBody.response)
}
