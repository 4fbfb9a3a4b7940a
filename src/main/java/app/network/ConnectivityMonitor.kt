/*
 * Contract for querying connectivity, stopping monitoring, and receiving change callbacks.
 */
package app.network

interface ConnectivityMonitor {
    fun isConnected(): Boolean
    fun shutdown()

    interface ConnectivityListener {
        fun onConnectivityChanged(connected: Boolean)
    }
}
