/*
 * Holds a button's height and three border widths, and maps enabled and pressed flags to an
 * animated border width, with disabled taking precedence over pressed.
 */
package io.mbc.presentation.compose.components.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

data class AppButtonDps(
    val height: Dp,
    val borderWidthNormal: Dp,
    val borderWidthPressed: Dp,
    val borderWidthDisabled: Dp,
) {

    @Composable
    fun borderWidth(
        isEnabled: Boolean,
        isPressed: Boolean,
    ): State<Dp> {
        // Height is not animated; only the border width follows state changes.
        return animateDpAsState(
            targetValue = when {
                !isEnabled -> borderWidthDisabled
                isPressed -> borderWidthPressed
                else -> borderWidthNormal
            },
        )
    }
}
