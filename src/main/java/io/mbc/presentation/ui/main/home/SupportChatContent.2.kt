package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import io.mbc.presentation.ui.main.support.SupportRoute
import io.mbc.presentation.ui.main.support.chat._screen.SupportChatScreen

internal class SupportChatContent(
    private val isMenuAvailable: Boolean,
    private val onMenuOrBackClicked: () -> Unit,
    private val navController: NavController
) {

    /**
     * The back stack entry goes to the screen unchanged. Deleting a file opens a separate
     * FileDelete destination keyed by the message id and file name.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) = SupportChatScreen(
        backStackEntry = entry,
        isMenuAvailable = isMenuAvailable,
        onMenuOrBackClicked = onMenuOrBackClicked
    ) { messageId, fileName ->
        navController.navigate(SupportRoute.FileDelete(messageId, fileName))
    }

}
