/*
 * Supplies a colour set for each button mode and a dimension set for each button size, and keeps
 * each one in a map held by a singleton, so every caller shares the same entries. colors()
 * compares the current Theme.colors with the value its map was filled from and empties the map
 * when they differ. dps() never clears its map, since its values are constants. A button then asks
 * the returned objects for animated values, using its enabled and pressed flags.
 */
package io.mbc.presentation.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

object AppButtonDefaults {

    /**
     * Entries are built at most once per mode or size and then reused. Colour entries are dropped
     * whenever Theme.colors differs from the value they were read from.
     */
    private var cachedColorsMap = HashMap<AppButtonMode, AppButtonColors>()
    /**
     * Starts as null, so the first colors() call records the theme it reads and fills the map from
     * that theme.
     */
    private var cachedColorsSource: Any? = null
    private var cachedDpMap = HashMap<AppButtonSize, AppButtonDps>()

    @Composable
    @NonRestartableComposable
    fun colors(
        mode: AppButtonMode,
    ): AppButtonColors {
        // Stored entries are dropped when Theme.colors has changed. A hit returns the stored entry.
        // A miss reads Theme.colors in the caller's composition and stores the result.
        val themeColors = Theme.colors
        // The check uses equals, so a colours value equal to the stored one keeps the entries. Any
        // unequal value makes each mode be rebuilt on its next call.
        if (cachedColorsSource != themeColors) {
            cachedColorsMap.clear()
            cachedColorsSource = themeColors
        }
        // This when is an expression with no else, so it must cover every AppButtonMode value or
        // the code does not compile.
        return cachedColorsMap[mode] ?: when (mode) {
            // Focused and unfocused colours match, so pressing a MAIN button does not change its
            // look. Only disabling it does, giving a gray200 fill and gray400 text.
            AppButtonMode.MAIN -> AppButtonColors(
                backgroundUnfocused = Theme.colors.main500,
                backgroundFocused = Theme.colors.main500,
                backgroundDisabled = Theme.colors.gray200,
                borderUnfocused = Transparent,
                borderFocused = Transparent,
                borderDisabled = Transparent,
                textUnfocused = Theme.colors.white,
                textFocused = Theme.colors.white,
                textDisabled = Theme.colors.gray400,
            )

            AppButtonMode.MAIN_POSITIVE -> AppButtonColors(
                backgroundUnfocused = Theme.colors.success500,
                backgroundFocused = Theme.colors.success500,
                backgroundDisabled = Theme.colors.gray200,
                borderUnfocused = Transparent,
                borderFocused = Transparent,
                borderDisabled = Transparent,
                textUnfocused = Theme.colors.white,
                textFocused = Theme.colors.white,
                textDisabled = Theme.colors.gray400,
            )

            AppButtonMode.ADDITIONAL -> AppButtonColors(
                backgroundUnfocused = Theme.colors.secondary500,
                backgroundFocused = Theme.colors.secondary500,
                backgroundDisabled = Theme.colors.gray200,
                borderUnfocused = Transparent,
                borderFocused = Transparent,
                borderDisabled = Transparent,
                textUnfocused = Theme.colors.white,
                textFocused = Theme.colors.white,
                textDisabled = Theme.colors.gray400,
            )

            // An outline style: the fill stays transparent in every state, and only the border and
            // text change, from primary to gray400 when disabled.
            AppButtonMode.SECONDARY -> AppButtonColors(
                backgroundUnfocused = Transparent,
                backgroundFocused = Transparent,
                backgroundDisabled = Transparent,
                borderUnfocused = Theme.colors.primary,
                borderFocused = Theme.colors.primary,
                borderDisabled = Theme.colors.gray400,
                textUnfocused = Theme.colors.primary,
                textFocused = Theme.colors.primary,
                textDisabled = Theme.colors.gray400,
            )

            // Only the text is visible here, because fill and border are transparent in all
            // states.
            AppButtonMode.TRANSPARENT -> AppButtonColors(
                backgroundUnfocused = Transparent,
                backgroundFocused = Transparent,
                backgroundDisabled = Transparent,
                borderUnfocused = Transparent,
                borderFocused = Transparent,
                borderDisabled = Transparent,
                textUnfocused = Theme.colors.secondary500,
                textFocused = Theme.colors.secondary500,
                textDisabled = Theme.colors.gray400,
            )
        }.also {
            // Stored under its mode, so later calls made with the same theme return this same
            // instance.
            cachedColorsMap[mode] = it
        }
    }

    @Composable
    @NonRestartableComposable
    fun dps(
        size: AppButtonSize,
    ): AppButtonDps {
        // The size map is never cleared, because its entries do not depend on the theme.
        return cachedDpMap[size] ?: when (size) {
            // Heights step down by 8dp per size (48, 40, 32, 24). Every border width is 1dp, so
            // borderWidth settles on 1dp whatever the state.
            AppButtonSize.L -> AppButtonDps(
                height = 48.dp,
                borderWidthNormal = 1.dp,
                borderWidthPressed = 1.dp,
                borderWidthDisabled = 1.dp,
            )

            AppButtonSize.M -> AppButtonDps(
                height = 40.dp,
                borderWidthNormal = 1.dp,
                borderWidthPressed = 1.dp,
                borderWidthDisabled = 1.dp,
            )

            AppButtonSize.S -> AppButtonDps(
                height = 32.dp,
                borderWidthNormal = 1.dp,
                borderWidthPressed = 1.dp,
                borderWidthDisabled = 1.dp,
            )

            AppButtonSize.XS -> AppButtonDps(
                height = 24.dp,
                borderWidthNormal = 1.dp,
                borderWidthPressed = 1.dp,
                borderWidthDisabled = 1.dp,
            )
        }.also {
            cachedDpMap[size] = it
        }
    }
}
