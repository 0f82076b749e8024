/*
 * Invoked with a URL, this pushes the Greenback web view destination carrying that URL onto the
 * back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

class OpenGreenbackWebView(private val navController: NavController) : (String) -> Unit {
    override fun invoke(url: String) {
        navController.navigate(RefillGreenbackRoute.WebView(url))
    }
}
