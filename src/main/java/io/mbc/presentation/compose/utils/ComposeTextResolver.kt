/*
 * Holds text either as a plain string or as a composable that draws it.
 */
package io.mbc.presentation.compose.utils

import androidx.compose.runtime.Composable

sealed interface ComposeTextResolver {
    data class Text(val text: String) : ComposeTextResolver
    data class Compose(val component: @Composable () -> Unit) : ComposeTextResolver
}
