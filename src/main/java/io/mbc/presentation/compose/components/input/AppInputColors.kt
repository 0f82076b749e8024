/*
 * Picks the colors of an input field's indicator, title and typed text from its error, read-only,
 * enabled and focused flags, using a fixed priority order. Each method passes the chosen color to
 * animateColorAsState, so a change of state fades between colors rather than jumping. Call these
 * methods only from composition.
 */
package io.mbc.presentation.compose.components.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

data class AppInputColors(
    val indicatorUnfocused: Color,
    val indicatorFocused: Color,
    val indicatorError: Color,
    val indicatorDisabled: Color,
    val titleUnfocused: Color,
    val titleFocused: Color,
    val titleError: Color,
    val titleDisabled: Color,
    val textUnfocused: Color,
    val textFocused: Color,
    val textError: Color,
    val textDisabled: Color,
) {

    @Composable
    fun indicatorColor(isEnabled: Boolean, isFocused: Boolean, isError: Boolean, readOnly: Boolean): State<Color> {
        return animateColorAsState(
            when {
                // Error wins over every other flag, so a disabled field with an error still shows
                // indicatorError.
                isError -> indicatorError
                // Read-only comes before the enabled check, so a read-only field shows the
                // unfocused color even when disabled or focused.
                readOnly -> indicatorUnfocused
                !isEnabled -> indicatorDisabled
                isFocused -> indicatorFocused
                else -> indicatorUnfocused
            }
        )
    }

    @Composable
    fun placeholderColor(isEnabled: Boolean, isFocused: Boolean, isError: Boolean, readOnly: Boolean): State<Color> {
        return animateColorAsState(
            when {
                isError -> titleError
                readOnly -> titleUnfocused
                !isEnabled -> titleDisabled
                isFocused -> titleFocused
                else -> titleUnfocused
            }
        )
    }

    @Composable
    fun textColor(isEnabled: Boolean, isFocused: Boolean, isError: Boolean): State<Color> {
        return animateColorAsState(
            when {
                // This method takes no readOnly flag, so a focused read-only field gets
                // textFocused.
                isError -> textError
                !isEnabled -> textDisabled
                isFocused -> textFocused
                else -> textUnfocused
            }
        )
    }
}
