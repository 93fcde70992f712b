/*
 * Turns default-network callbacks into a flow of NetworkStatus values. Each collection registers
 * its own callback, reports a gained network as Available and a losing, lost or missing one as
 * Unavailable, and unregisters when collection stops.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class ConnectivityHolder(context: Context) {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @ExperimentalCoroutinesApi
    fun observe() = callbackFlow {

        val networkCallback = object : ConnectivityManager.NetworkCallback(){

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // send suspends, so each event is pushed from a coroutine launched in the flow's
                // scope.
                launch { send(NetworkStatus.Available) }
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
                launch { send(NetworkStatus.Unavailable) }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                launch { send(NetworkStatus.Unavailable) }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                launch { send(NetworkStatus.Unavailable) }
            }
        }

        manager.registerDefaultNetworkCallback( networkCallback)
        // Only the offline case is sent here; an existing default network arrives through
        // onAvailable once the callback is registered.
        if (manager.activeNetworkInfo?.isConnected != true) {
            launch { send(NetworkStatus.Unavailable) }
        }
        awaitClose {
            manager.unregisterNetworkCallback(networkCallback)
        }
    }
}
