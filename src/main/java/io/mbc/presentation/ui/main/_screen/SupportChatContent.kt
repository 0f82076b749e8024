/*
 * Shows the support chat screen for one back stack entry inside an animated navigation
 * destination. It passes the menu flag and the menu or back callback straight through, and adds a
 * callback that opens the file-delete destination.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.support.chat._screen.SupportChatScreen

internal class SupportChatContent(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        entry: NavBackStackEntry
    ) {
        // remember is keyed on navController, so the delete callback stays the same object across
        // recompositions and is rebuilt only when the controller changes.
        SupportChatScreen(
            navBackStackEntry = entry,
            isMenuAvailable = isMenuAvailable,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onFileDelete = remember(navController) { SupportFileDeleteNavigation(navController) }
        )
    }
}
