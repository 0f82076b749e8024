/*
 * Registers two support destinations on a graph builder: a full-screen chat and a file-delete
 * bottom sheet. The chat's delete callback navigates to the sheet, and the sheet's cancel and
 * success both pop it off again. Menu availability and the menu or back action come from the
 * caller that invokes the graph.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import io.mbc.presentation.ui.main.support.SupportRoute

internal class SupportGraph(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            composable<SupportRoute.Chat> {
                with(
                    SupportChatContent(
                        isMenuAvailable = isMenuAvailable,
                        onMenuOrBackClicked = onMenuOrBackClicked,
                        navController = navController
                    )
                ) {
                    // this@composable names the AnimatedContentScope receiver, so the extension
                    // invoke on SupportChatContent can run with it.
                    this@composable.invoke(it)
                }
            }
            bottomSheet<SupportRoute.FileDelete> {
                with(SupportFileDeleteContent(navController)) {
                    // This uses the same pattern with the bottom sheet's ColumnScope receiver.
                    this@bottomSheet.invoke(it)
                }
            }
        }
    }
}
