/*
 * Callback given to the support chat that opens the file-delete destination, carrying the message
 * id and file name as typed route arguments.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.support.SupportRoute

internal class SupportFileDeleteNavigation(
    private val navController: NavController
) : (String, String) -> Unit {
    override fun invoke(messageId: String, fileName: String) {
        navController.navigate(SupportRoute.FileDelete(messageId, fileName))
    }
}
