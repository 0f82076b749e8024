/*
 * Publishes connectivity as a StateFlow of Booleans. The first value comes from
 * NetworkUtils.isConnected at construction. Later values come from this object's own callbacks,
 * registered in init for internet-capable Wi-Fi or cellular networks. onAvailable sets true and
 * onLost sets false, and a StateFlow skips repeated equal values.
 */
package io.mbc.data.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.mbc.core_ui.extensions.platform.getConnectivityManager
import io.mbc.core_ui.utils.NetworkUtils
import io.mbc.domain.managers.NetworkManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class NetworkManagerImpl @Inject constructor(context: Context) : ConnectivityManager.NetworkCallback(), NetworkManager {

    /**
     * Seeding the flow lets subscribers get a state at once, before any callback fires.
     */
    private val flow = MutableStateFlow(NetworkUtils.isConnected(context))

    init {
        // Passes this object as the callback, so onAvailable and onLost below receive the updates.
        context.getConnectivityManager().requestNetwork(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            this
        )
    }

    override fun subscribe(): Flow<Boolean> = flow

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // tryEmit on a MutableStateFlow always succeeds, because it just replaces the current
        // value.
        flow.tryEmit(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        flow.tryEmit(false)
    }
}
