package io.mbc.core_ui.utils

import android.content.Context
import android.net.NetworkCapabilities
import io.mbc.core_ui.extensions.platform.getConnectivityManager

object NetworkUtils {

    /**
     * True when the active network offers internet access.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getConnectivityManager()
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
