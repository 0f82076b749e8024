/*
 * Serves as a one-argument callback that opens the Greenback WebView route, passing the given URL
 * as the route's argument.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

class GreenbackWebViewAction(
    private val navController: NavController,
) : (String) -> Unit {

    override fun invoke(url: String) {
        navController.navigate(route = RefillGreenbackRoute.WebView(url = url))
    }
}
