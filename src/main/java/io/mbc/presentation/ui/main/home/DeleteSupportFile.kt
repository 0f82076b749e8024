/*
 * Wraps a NavController as a two-argument callback that opens the SupportRoute.FileDelete
 * destination for the given message id and file name.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.support.SupportRoute

internal class DeleteSupportFile(
    private val navController: NavController,
) : (String, String) -> Unit {

    override fun invoke(
        messageId: String,
        fileName: String,
    ) {
        navController.navigate(
            route = SupportRoute.FileDelete(
                messageId,
                fileName,
            ),
        )
    }
}
