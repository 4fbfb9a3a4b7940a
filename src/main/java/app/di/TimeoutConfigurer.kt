/*
 * Sets the request, connect and socket timeouts all to 60000 ms, so each one allows up to 60
 * seconds.
 */
package app.di

import io.ktor.client.plugins.HttpTimeout

object TimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        val timeout: Long = 60000L
        config.requestTimeoutMillis = timeout
        config.connectTimeoutMillis = timeout
        config.socketTimeoutMillis = timeout
    }
}
