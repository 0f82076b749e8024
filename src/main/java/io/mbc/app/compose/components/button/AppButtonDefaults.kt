/*
 * Maps each AppButtonMode to colors read from the current Theme, so colors must be called during
 * composition. TRANSPARENT paints no fill and shows only secondary500 text.
 */
package io.mbc.app.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import io.mbc.app.compose.theme.Theme

object AppButtonDefaults {
    @Composable
    fun colors(mode: AppButtonMode) = when (mode) {
        AppButtonMode.MAIN -> AppButtonColors(
            background = Theme.colors.main500,
            text = Theme.colors.white
        )
        AppButtonMode.TRANSPARENT -> AppButtonColors(
            background = Color.Transparent,
            text = Theme.colors.secondary500
        )
    }
}
