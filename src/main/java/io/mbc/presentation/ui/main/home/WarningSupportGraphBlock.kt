/*
 * Builds the support graph's destinations: a chat screen and a file-delete bottom sheet. The
 * caller's menu flag and menu-or-back callback go straight to the chat, while the sheet reads its
 * message id and file name from the typed route of its back stack entry.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.file.delete._screen.SupportFileDeleteScreen

class WarningSupportGraphBlock(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<SupportRoute.Chat> {
            SupportChatContent(
                isMenuAvailable = isMenuAvailable,
                onMenuOrBackClicked = onMenuOrBackClicked,
                navController = navController,
            )
        }
        builder.bottomSheet<SupportRoute.FileDelete> { backStackEntry: NavBackStackEntry ->
            val route: SupportRoute.FileDelete = backStackEntry.toRoute()
            SupportFileDeleteScreen(
                messageId = route.messageId,
                fileName = route.fileName,
                onCancelClicked = remember<() -> Unit>(navController) { { navController.popBackStack() } },
                onSuccess = remember<() -> Unit>(navController) { { navController.popBackStack() } },
            )
        }
    }
}
