/*
 * Holds one shared composable lambda, callable only inside an AnimatedVisibilityScope, that draws
 * a 40dp spinner in the theme's primary color.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

internal object ComposableSingletonsSupportChatItemClientFile {
    /**
     * Being a var, reassigning this field changes the spinner for every reader.
     */
    @JvmField
    internal var loadingIndicator: (@Composable AnimatedVisibilityScope.() -> Unit) = {
        CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Theme.colors.primary)
    }
}
