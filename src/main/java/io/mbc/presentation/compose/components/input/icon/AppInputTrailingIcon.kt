/*
 * Draws a trailing input icon whose tint animates between the enabled and disabled colors, with
 * size and ripple radius taken from the defaults object. With a click handler, the icon gets an
 * unbounded ripple and click handling gated by the enabled flag; without one, it only displays.
 * The clear variant pairs the close drawable with a required handler.
 */
package io.mbc.presentation.compose.components.input.icon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import io.mbc.app.R

@Composable
fun AppInputTrailingIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    isEnabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val colors = InputTrailingIconDefaults.colors()
    val dps = InputTrailingIconDefaults.dps()
    val tint = colors.tint(isEnabled = isEnabled)
    // Remembered so the same source lives across recompositions and the ripple keeps its press
    // state.
    val interactionSource = remember { MutableInteractionSource() }

    // Only clickable icons get the ripple and click handling
    val iconModifier = if (onClick != null) {
        val radius = dps.rippleRadius
        val indication = ripple(bounded = false, radius = radius)

        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = isEnabled,
            onClick = remember(onClick) { { onClick() } }
        )
    } else {
        modifier
    }

    // contentDescription is null, so accessibility services read no label for this icon.
    Icon(
        painter = painter,
        modifier = iconModifier.size(dps.size),
        tint = tint.value,
        contentDescription = null
    )
}

@Composable
fun AppInputTrailingIconClear(onClick: () -> Unit) {
    AppInputTrailingIcon(
        painter = painterResource(R.drawable.ic_close),
        onClick = onClick,
    )
}
