package app.network

import kotlin.coroutines.CoroutineContext
import okhttp3.Response

class HttpException private constructor(message: String?, private val kind: Int, private val payload: Any) :
    RuntimeException(message) {

    // Message is built from the response's status code and status text.
    constructor(res: Response) : this(
        message = "HTTP ${res.code}: ${res.message}",
        kind = 0,
        payload = res
    )

    // No message and no stack trace; the localized message is the payload's text.
    constructor(body: CoroutineContext) : this(
        message = null,
        kind = 1,
        payload = body
    ) {
        // The trace was filled while kind was still unset.
        stackTrace = emptyArray()
    }

    /**
     * The superclass constructor calls this before kind is assigned, so kind reads 0 there and a
     * full trace is filled.
     */
    override fun fillInStackTrace(): Throwable {
        if (kind != 1) return super.fillInStackTrace()
        stackTrace = emptyArray()
        return this
    }

    /**
     * Kind 1 has no message, so the payload's text is used instead.
     */
    override fun getLocalizedMessage(): String? {
        if (kind != 1) return super.getLocalizedMessage()
        return payload.toString()
    }
}
