/*
 * Holds one shared lambda, usable inside an AnimatedVisibilityScope, drawing a main500-colored
 * spinner with no size modifier, so it keeps the indicator's default size.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import io.mbc.presentation.compose.theme.Theme

internal object ComposableSingletonsSupportChatItemOperatorImage {
    /**
     * Reassigning this var changes the spinner everywhere.
     */
    @JvmField
    internal var loadingIndicator: (@Composable AnimatedVisibilityScope.() -> Unit) = {
        CircularProgressIndicator(color = Theme.colors.main500)
    }
}
