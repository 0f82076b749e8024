/*
 * Checks that NetworkUtils.isConnected follows the active network's internet capability.
 * Robolectric shadows stand in for the connectivity service.
 */
package io.mbc.core_ui.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkUtilsTest {

    /**
     * The ConnectivityManager is the same system service that NetworkUtils gets from this context.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Replaces the active network's capabilities with a fresh set holding only the given ones. A
     * later call therefore drops the capabilities of an earlier call.
     */
    private fun activeNetworkOffers(vararg capabilities: Int) {
        val networkCapabilities = ShadowNetworkCapabilities.newInstance()
        capabilities.forEach { shadowOf(networkCapabilities).addCapability(it) }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, networkCapabilities)
    }

    @Test
    fun connectedOnlyWhenActiveNetworkHasInternet() {
        activeNetworkOffers(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertTrue(NetworkUtils.isConnected(context))

        // Unmetered alone, with the internet capability gone, must count as not connected.
        activeNetworkOffers(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        assertFalse(NetworkUtils.isConnected(context))
    }

    @Test
    fun notConnectedWithoutActiveNetwork() {
        // Both calls leave no active network, so the check must not rely on an earlier setup.
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isConnected(context))
    }
}
