/*
 * Holds the icon's drawn size and its unbounded ripple radius.
 */
package io.mbc.presentation.compose.components.input.icon

import androidx.compose.ui.unit.Dp

data class AppInputTrailingIconDps(
    val size: Dp,
    val rippleRadius: Dp,
)
