/*
 * Builds the dimension and color sets for input fields once, then hands back the cached objects.
 * Each getter fills its own nullable field on the first call and returns that same instance after
 * that. So the Theme.colors values read on the first colors() call are the ones used for the rest
 * of the process.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

object AppInputDefaults {
    /**
     * Null until the first dps() call fills it.
     */
    private var cachedDps: AppInputDps? = null

    @Composable
    fun dps(): AppInputDps =
        cachedDps ?: run {
            // The arguments are positional, so their order must match the AppInputDps constructor.
            val newDps = AppInputDps(
                48.dp,
                16.dp,
                1.dp,
                4.dp,
                4.dp,
            )
            cachedDps = newDps
            newDps
        }

    /**
     * Filled by the first colors() call and reused after that.
     */
    private var cachedColors: AppInputColors? = null

    @Composable
    fun colors(): AppInputColors =
        cachedColors ?: run {
            // The twelve colors are passed positionally, so their order must match the
            // AppInputColors parameters.
            val newColors = AppInputColors(
                Theme.colors.gray300,
                Theme.colors.secondary500,
                Theme.colors.falling,
                Theme.colors.gray300,
                Theme.colors.gray600,
                Theme.colors.secondary500,
                Theme.colors.falling,
                Theme.colors.gray400,
                Theme.colors.black,
                Theme.colors.black,
                Theme.colors.gray600,
                Theme.colors.gray600,
            )
            cachedColors = newColors
            newColors
        }

}
