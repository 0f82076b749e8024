/*
 * Renders a Google sign-in button by delegating to AppButton with a fixed white palette,
 * medium-size dimensions, and a leading Google icon followed by a 10 dp spacer. The enabled flag
 * drives both AppButton's disabled colors and an animated saturation value for the icon. As a
 * result, the icon fades to gray while the button turns disabled.
 */
package io.mbc.presentation.compose.components.button

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.components.spacer.AppSpacer

/**
 * Callers can set only the modifier, text, enabled state, click handler and interaction source;
 * the colors and size are fixed. By default the interaction source is remembered for each call
 * site, so pass one only to share or observe its state.
 */
@Composable
public fun AppButtonGoogle(
    modifier: Modifier = Modifier,
    text: String,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isEnabled: Boolean = true,
    onClick: () -> Unit,
): Unit = AppButton(
    modifier = modifier,
    text = text,
    colors = AppButtonColors(
        backgroundUnfocused = Color(0xFFFFFFFF),
        backgroundFocused = Color(0xFFFFFFFF),
        backgroundDisabled = Color(0xFFEEEEEE),
        borderUnfocused = Color(0xFF747775),
        borderFocused = Color(0x4D4285F4),
        borderDisabled = Color(0xFFEEEEEE),
        textUnfocused = Color(0xFF1F1F1F),
        textFocused = Color(0xFF1F1F1F),
        textDisabled = Color(0x66000000),
    ),
    dps = AppButtonDefaults.dps(AppButtonSize.M),
    interactionSource = interactionSource,
    isEnabled = isEnabled,
    leadingComponent = {
        val alpha = animateFloatAsState(if (isEnabled) 1f else 0f)

        // Desaturates the icon while the button is disabled
        val grayscaleFilter = remember(alpha.value) {
            // Runs again whenever alpha.value changes, so each animation frame gets a new matrix.
            // Saturation 1 leaves colors unchanged, 0 gives full gray, and 0.5 midway through the
            // fade gives half color.
            ColorMatrix().apply { setToSaturation(alpha.value) }
        }

        Image(
            painter = painterResource(R.drawable.ic_google),
            contentDescription = null,
            colorFilter = ColorFilter.colorMatrix(grayscaleFilter),
        )

        AppSpacer(10.dp)
    },
    onClick = onClick
)

/**
 * Stacks the enabled and disabled states 8 dp apart on white so both palettes and icons can be
 * compared.
 */
@Preview
@Composable
fun AppButtonGoogle_Preview_Normal() {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AppButtonGoogle(
            modifier = Modifier.fillMaxWidth(),
            text = "Sign in with Google",
            onClick = { },
        )
        AppButtonGoogle(
            modifier = Modifier.fillMaxWidth(),
            text = "Sign in with Google",
            isEnabled = false,
            onClick = { },
        )
    }
}
