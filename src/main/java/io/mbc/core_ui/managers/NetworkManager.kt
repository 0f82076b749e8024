/*
 * Watches connectivity and forwards changes to optional connected and disconnected lambdas.
 * startMonitoring registers a request for internet over Wi-Fi or cellular, then immediately fires
 * one lambda for the current state as given by NetworkUtils. The inner Callback relays later
 * onAvailable and onLost events. stopMonitoring unregisters that same callback instance, and
 * Android throws IllegalArgumentException for a callback that was never registered. Builder
 * collects the lambdas and refuses to build unless at least one is set.
 */
package io.mbc.core_ui.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.mbc.core_ui.extensions.platform.getConnectivityManager
import io.mbc.core_ui.utils.NetworkUtils

class NetworkManager(
    private val context: Context,
    private val onConnected: (() -> Unit)?,
    private val onDisconnected: (() -> Unit)?
) {

    private val connectivityManager: ConnectivityManager  = context.getConnectivityManager()

    /**
     * A single instance is kept so stopMonitoring unregisters exactly the callback passed to
     * requestNetwork.
     */
    private var callback = Callback(onConnected, onDisconnected)

    fun startMonitoring() {
        connectivityManager.requestNetwork(
            NetworkRequest.Builder().apply {
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            }.build(),
            callback
        )
        // The current state is reported once at start, so when already online onConnected can run
        // both here and again from onAvailable.
        when {
            NetworkUtils.isConnected(context) -> onConnected?.invoke()
            else -> onDisconnected?.invoke()
        }
    }

    fun stopMonitoring() = connectivityManager.unregisterNetworkCallback(callback)

    inner class Callback(
        private val onConnected: (() -> Unit)?,
        private val onDisconnected: (() -> Unit)?
    ) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Without a handler argument, these methods run on ConnectivityManager's callback
            // thread, not the main thread.
            onConnected?.invoke()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            onDisconnected?.invoke()
        }
    }

    class Builder(private val context: Context) {
        private lateinit var onConnected: (() -> Unit)
        private lateinit var onDisconnected: (() -> Unit)

        fun setOnConnected(action: () -> Unit): Builder {
            onConnected = action
            return this
        }

        fun setOnDisconnected(action: () -> Unit): Builder {
            onDisconnected = action
            return this
        }

        fun build(): NetworkManager {
            // Unset lateinit lambdas become null. With neither one set, an
            // IllegalArgumentException is thrown instead.
            if (::onConnected.isInitialized || ::onDisconnected.isInitialized) return NetworkManager(
                context,
                if(::onConnected.isInitialized) onConnected else null,
                if(::onDisconnected.isInitialized) onDisconnected else null
            ) else throw IllegalArgumentException(
                "you must set up at least one of listeners 'onConnected' or 'onDisconnected'"
            )
        }
    }
}
