/*
 * Capability object with Unit configuration that HTTP client engines can declare to advertise
 * WebSocket support.
 */
package app.websocket

import io.ktor.client.engine.HttpClientEngineCapability as EngineCapability

/**
 * [EngineCapability] marker for WebSockets.
 */
object WebSocketCapabilityMarker : EngineCapability<Unit> {
    override fun toString(): String = "WebSocketCapability"
}
