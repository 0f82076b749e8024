/*
 * Draws a 16dp square checkbox as a tinted check icon whose fill, border and icon colors animate
 * between theme colors for the checked and unchecked states. It keeps its own checked state,
 * seeded from isChecked, flips it on each click and passes the new value to onCheckChanged. Two
 * previews show both starting states on a padded white box.
 */
package io.mbc.presentation.compose.components.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    onCheckChanged: (Boolean) -> Unit,
) {
    // remember has no keys, so isChecked is read only on first composition; a later change from
    // the caller does not reset the box.
    var checked by remember { mutableStateOf(isChecked) }

    // Each color animates toward its target whenever checked flips; going from unchecked to
    // checked fades the fill from white to secondary500.
    val backgroundColor by animateColorAsState(
        targetValue = if (checked) Theme.colors.secondary500 else Theme.colors.white,
    )

    val borderColor by animateColorAsState(
        targetValue = if (checked) Theme.colors.secondary500 else Theme.colors.gray300,
    )

    // Transparent when unchecked hides the check mark while the icon keeps its size and layout.
    val iconColor by animateColorAsState(
        targetValue = if (checked) Theme.colors.white else Color.Transparent,
    )

    val interactionSource = remember { MutableInteractionSource() }
    // The unbounded ripple with a 16dp radius can spread past the 16dp box.
    val indication = ripple(bounded = false, radius = 16.dp)

    // clickable comes before clip in the chain, so the ripple is not clipped to the rounded shape;
    // background and border share the radius4 shape.
    Icon(
        modifier = modifier
            .size(16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                onClick = {
                    checked = !checked
                    onCheckChanged(checked)
                },
            )
            .background(
                color = backgroundColor,
                shape = Theme.shapes.radius4,
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = Theme.shapes.radius4,
            )
            .clip(Theme.shapes.radius4),
        painter = painterResource(R.drawable.ic_done),
        contentDescription = null,
        tint = iconColor,
    )
}

@Composable
@Preview
fun AppCheckbox_Preview_NotChecked() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
    ) {
        // The empty callback means taps here only change the visuals.
        AppCheckbox(isChecked = false) {}
    }
}

@Composable
@Preview
fun AppCheckbox_Preview_Checked() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
    ) {
        AppCheckbox(isChecked = true) {}
    }
}
