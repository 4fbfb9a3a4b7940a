package app.observer

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

/** Writes everything source holds to both first and second, as it arrives. */
internal suspend fun copyBody(source: ByteReadChannel, first: ByteWriteChannel, second: ByteWriteChannel) {
    val buffer = ByteArray(4096)
    while (true) {
        val read = source.readAvailable(buffer, 0, buffer.size)
        if (read == -1) break
        first.writeFully(buffer, 0, read)
        second.writeFully(buffer, 0, read)
    }
}
