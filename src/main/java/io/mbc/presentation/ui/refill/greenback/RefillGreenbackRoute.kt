/*
 * Closed set of greenback refill destinations, each marked with kotlinx.serialization's
 * Serializable so it can be encoded; the three objects carry no data.
 */
package io.mbc.presentation.ui.refill.greenback

import kotlinx.serialization.Serializable

sealed interface RefillGreenbackRoute {
    @Serializable
    data object Form : RefillGreenbackRoute

    @Serializable
    data object Success : RefillGreenbackRoute

    @Serializable
    data object Failed : RefillGreenbackRoute

    /**
     * Only this destination carries a value, and as a data class two WebView routes are equal only
     * when their url strings match.
     */
    @Serializable
    data class WebView(val url: String) : RefillGreenbackRoute
}
