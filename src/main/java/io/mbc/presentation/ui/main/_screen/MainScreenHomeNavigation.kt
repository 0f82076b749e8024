/*
 * Registers three destinations on a navigation graph builder: a reward form sheet, and a nested
 * support graph holding a chat screen and a file-delete sheet. All of them are driven by one
 * NavController. The class is a function from NavGraphBuilder to Unit, so it can be passed
 * wherever a graph-building lambda is expected. The form builds its arguments from the
 * HomeRoute.Reward back stack entry through argsProvider. The support chat's back or menu action
 * opens the form instead of popping.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.chat._screen.SupportChatScreen
import io.mbc.presentation.ui.main.support.file.delete._screen.SupportFileDeleteScreen
import io.mbc.presentation.ui.reward.RewardArgs
import io.mbc.presentation.ui.reward.RewardRoute
import io.mbc.presentation.ui.reward.form._screen.RewardFormScreen

class MainScreenHomeNavigation(
    private val navController: NavController,
    private val argsProvider: (HomeRoute.Reward) -> RewardArgs,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) = navGraphBuilder.run {
        bottomSheet<RewardRoute.Form> { entry ->
            val args = remember(entry) {
                // getBackStackEntry throws if no HomeRoute.Reward entry is on the back stack, so
                // the form must be opened above one.
                argsProvider(
                    navController.getBackStackEntry<HomeRoute.Reward>()
                        .toRoute(),
                )
            }

            // Back and done both only pop the sheet; no result is handed back to the previous
            // destination.
            RewardFormScreen(
                cashpointId = args.cashpointId,
                transactionId = args.transactionId,
                onBack = {
                    navController.popBackStack()
                },
                onDone = {
                    navController.popBackStack()
                },
            )
        }

        // Used by the chat's menu or back callback. launchSingleTop keeps a second form from being
        // pushed while a form is already on top.
        val navigateToRewardForm = {
            navController.navigate(
                route = RewardRoute.Form,
                builder = {
                    launchSingleTop = true
                },
            )
        }

        navigation<RewardRoute.Support>(
            startDestination = SupportRoute.Chat,
        ) {
            composable<SupportRoute.Chat> { entry ->
                SupportChatScreen(
                    navBackStackEntry = entry,
                    isMenuAvailable = false,
                    onMenuOrBackClicked = navigateToRewardForm,
                    onFileDelete = { messageId, fileName ->
                        navController.navigate(
                            route = SupportRoute.FileDelete(
                                messageId = messageId,
                                fileName = fileName,
                            ),
                        )
                    },
                )
            }

            // The message id and file name come back as typed fields through toRoute. Both
            // callbacks pop only this sheet, which returns to the chat.
            bottomSheet<SupportRoute.FileDelete> { entry ->
                val dialog = entry.toRoute<SupportRoute.FileDelete>()

                SupportFileDeleteScreen(
                    messageId = dialog.messageId,
                    fileName = dialog.fileName,
                    onBack = {
                        navController.popBackStack()
                    },
                    onDelete = {
                        navController.popBackStack()
                    },
                )
            }
        }
    }
}
