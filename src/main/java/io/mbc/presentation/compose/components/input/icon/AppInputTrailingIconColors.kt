/*
 * Holds both tint colors; tint picks one by the flag and returns an animated State that callers
 * read through value.
 */
package io.mbc.presentation.compose.components.input.icon

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class AppInputTrailingIconColors(
    val enabledColor: Color,
    val disabledColor: Color
) {
    @Composable
    fun tint(isEnabled: Boolean) = animateColorAsState(if (isEnabled) enabledColor else disabledColor)
}
