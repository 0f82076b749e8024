/*
 * Shows the file-delete bottom sheet. It reads the message id and file name from the typed
 * FileDelete route, and both cancel and success pop the controller's back stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.file.delete._screen.SupportFileDeleteScreen

internal class SupportFileDeleteContent(
    private val navController: NavController
) {
    @Composable
    operator fun ColumnScope.invoke(
        entry: NavBackStackEntry
    ) {
        // toRoute rebuilds the route object from the entry's arguments, so this content must be
        // registered only for the FileDelete destination.
        val route = entry.toRoute<SupportRoute.FileDelete>()
        SupportFileDeleteScreen(
            messageId = route.messageId,
            fileName = route.fileName,
            onCancelClicked = remember(navController) { SupportFileDeleteBack(navController) },
            onSuccess = remember(navController) { SupportFileDeleteDismiss(navController) }
        )
    }
}
