/*
 * Destination content for the support chat that hands its own back stack entry, the menu flag and
 * the menu-or-back callback to SupportChatScreen. File deletion goes through DeleteSupportFile, so
 * a delete request opens the FileDelete route on the same NavController.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.chat._screen.SupportChatScreen

internal class SupportChatContent(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        SupportChatScreen(
            navBackStackEntry = backStackEntry,
            isMenuAvailable = isMenuAvailable,
            onMenuOrBackClicked = onMenuOrBackClicked,
            onFileDelete = remember(navController) {
                DeleteSupportFile(
                    navController = navController,
                )
            },
        )
    }
}
