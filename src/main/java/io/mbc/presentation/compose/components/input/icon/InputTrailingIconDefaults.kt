/*
 * Builds the trailing-icon colour and size sets for input fields once and caches them in this
 * object, so every later call returns the same instance.
 */
package io.mbc.presentation.compose.components.input.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

object InputTrailingIconDefaults {

    private var cachedColors: AppInputTrailingIconColors? = null

    @Composable
    fun colors(): AppInputTrailingIconColors {
        // Both fields are process-wide and never reset, so values such as the Theme colours are
        // read only on the first call; later theme changes are not picked up.
        var colors = cachedColors
        if (colors == null) {
            colors = AppInputTrailingIconColors(
                enabledColor = Theme.colors.gray600,
                disabledColor = Theme.colors.gray400
            )
            cachedColors = colors
        }
        return colors
    }

    private var cachedDps: AppInputTrailingIconDps? = null

    @Composable
    fun dps(): AppInputTrailingIconDps {
        var dps = cachedDps
        if (dps == null) {
            dps = AppInputTrailingIconDps(
                size = 16.dp,
                rippleRadius = 14.dp
            )
            cachedDps = dps
        }
        return dps
    }
}
