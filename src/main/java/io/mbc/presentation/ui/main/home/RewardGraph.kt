/*
 * Registers the reward flow on a navigation graph. It adds a bottom-sheet form for
 * RewardRoute.Form and a nested RewardRoute.Support graph, which holds the support chat and a
 * file-delete confirmation sheet. Because the class is a (NavGraphBuilder) -> Unit, it can be
 * passed wherever a graph-builder block is expected. Every screen and handler here shares the one
 * NavController, and argsProvider goes to the form so it can derive its RewardArguments from the
 * back-stack entry.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute

import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.file.delete._screen.SupportFileDeleteScreen
import io.mbc.presentation.ui.reward.RewardRoute

internal class RewardGraph(
    private val navController: NavController,
    private val argsProvider: (NavBackStackEntry) -> RewardArguments,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.bottomSheet<RewardRoute.Form> {
            RewardFormContent(
                navController = navController,
                argsProvider = argsProvider,
            )
        }

        // One back handler is created per graph build and is shared by the chat screen.
        val onMenuOrBackClicked = RewardGraphBack(navController)

        // Navigating to RewardRoute.Support lands on SupportRoute.Chat, the nested graph's start
        // destination.
        navGraphBuilder.navigation<RewardRoute.Support>(
            startDestination = SupportRoute.Chat,
        ) {
            composable<SupportRoute.Chat> {
                SupportChatContent(
                    isMenuAvailable = false,
                    onMenuOrBackClicked = onMenuOrBackClicked,
                    navController = navController,
                )
            }

            bottomSheet<SupportRoute.FileDelete> {
                // messageId and fileName come from the typed route, so callers must navigate with
                // a populated SupportRoute.FileDelete.
                val route = it.toRoute<SupportRoute.FileDelete>()

                // Keyed on navController, the handler survives recompositions and is rebuilt only
                // if the controller changes.
                val onBack = remember(navController) {
                    SupportFileDeleteBack(navController)
                }

                val onConfirm = remember(navController) {
                    SupportFileDeleteConfirm(navController)
                }

                SupportFileDeleteScreen(
                    messageIdString = route.messageId,
                    fileName = route.fileName,
                    onBackClicked = onBack,
                    onConfirmClicked = onConfirm,
                )
            }
        }
    }
}
