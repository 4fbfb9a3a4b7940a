/*
 * Tracks whether any network offers the internet capability and reports changes to the listener.
 * Construction registers a callback at once, and it stays active until shutdown unregisters it.
 * isConnected queries the current state on demand.
 */
package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityMonitor.ConnectivityListener,
) : ConnectivityMonitor {
    private val capabilityCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            dispatchAvailability(network, true)
        }

        override fun onLost(network: Network) {
            dispatchAvailability(network, false)
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, capabilityCallback)
    }

    /**
     * The network named in the callback is judged by the event flag instead of a capability query,
     * and any other network counts if it reports internet. For example, if one network is lost
     * while another still has internet, the listener still gets true.
     */
    private fun dispatchAvailability(network: Network, available: Boolean) {
        val connected = connectivityManager.allNetworks.any { current ->
            val hasInternet = if (current == network) {
                available
            } else {
                connectivityManager.getNetworkCapabilities(current)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
            hasInternet
        }
        // Sent on every available or lost event, even when the overall result has not changed.
        listener.onConnectivityChanged(connected)
    }

    override fun isConnected(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(capabilityCallback)
    }
}
