/*
 * Builds a nested support graph under route type R that starts on the chat screen. The chat's
 * file-delete callback opens a bottom sheet with the message id and file name, which the sheet
 * reads back from its back stack entry. Cancel and success both pop back to the chat.
 */
package io.mbc.presentation.ui.main.support

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.support.chat._screen.SupportChatScreen
import io.mbc.presentation.ui.main.support.file.delete._screen.SupportFileDeleteScreen

/**
 * R is reified so navigation<R> can resolve its type-safe route, and the callback is noinline
 * because it is passed on as a value rather than invoked here.
 */
inline fun <reified R : Any> NavGraphBuilder.supportGraph(
    navController: NavController,
    isMenuAvailable: Boolean,
    noinline onMenuOrBackClicked: () -> Unit,
) {

    navigation<R>(
        startDestination = SupportRoute.Chat,
    ) {
        composable<SupportRoute.Chat> { backStackEntry ->

            SupportChatScreen(
                navBackStackEntry = backStackEntry,
                isMenuAvailable = isMenuAvailable,
                onMenuOrBackClicked = onMenuOrBackClicked,
                onFileDelete = { messageId, fileName ->

                    navController.navigate(
                        route = SupportRoute.FileDelete(
                            messageId = messageId,
                            fileName = fileName,
                        )
                    )
                }
            )
        }

        bottomSheet<SupportRoute.FileDelete> { backStackEntry ->
            val route = backStackEntry.toRoute<SupportRoute.FileDelete>()

            // Both outcomes pop a single entry, dismissing only this sheet.
            SupportFileDeleteScreen(
                messageId = route.messageId,
                fileName = route.fileName,
                onCancelClicked = { navController.popBackStack() },
                onSuccess = { navController.popBackStack() }
            )
        }
    }
}
