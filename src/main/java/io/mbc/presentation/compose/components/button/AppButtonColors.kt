/*
 * Holds nine colours, one for each part (background, border, text) in each state (unfocused,
 * focused, disabled), and turns a button's enabled and pressed flags into animated colour states.
 * Each accessor picks its target colour the same way, and Compose animates toward it whenever the
 * target changes.
 */
package io.mbc.presentation.compose.components.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

data class AppButtonColors(
    val backgroundUnfocused: Color,
    val backgroundFocused: Color,
    val backgroundDisabled: Color,

    val borderUnfocused: Color,
    val borderFocused: Color,
    val borderDisabled: Color,

    val textUnfocused: Color,
    val textFocused: Color,
    val textDisabled: Color,
) {

    @Composable
    fun backgroundColor(
        isEnabled: Boolean,
        isPressed: Boolean,
    ): State<Color> {
        // Disabled is checked first, so it wins over pressed: isEnabled false with isPressed true
        // yields backgroundDisabled. Pressed maps to the focused colour.
        return animateColorAsState(
            targetValue = when {
                !isEnabled -> backgroundDisabled
                isPressed -> backgroundFocused
                else -> backgroundUnfocused
            },
        )
    }

    @Composable
    fun borderColor(
        isEnabled: Boolean,
        isPressed: Boolean,
    ): State<Color> {
        return animateColorAsState(
            targetValue = when {
                !isEnabled -> borderDisabled
                isPressed -> borderFocused
                else -> borderUnfocused
            },
        )
    }

    @Composable
    fun textColor(
        isEnabled: Boolean,
        isPressed: Boolean,
    ): State<Color> {
        return animateColorAsState(
            targetValue = when {
                !isEnabled -> textDisabled
                isPressed -> textFocused
                else -> textUnfocused
            },
        )
    }
}
