/*
 * Draws a pill-shaped on/off switch that keeps no state of its own: the caller passes isChecked,
 * receives the requested new value through onCheckChanged and must recompose with it for the
 * switch to move. The checked flag drives three animated values (thumb offset, track fill and
 * track border), so a flip animates instead of jumping. Two previews render each state on a white
 * background.
 */
package io.mbc.presentation.compose.components.switcher

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppSwitch(
    isChecked: Boolean = false,
    onCheckChanged: (Boolean) -> Unit,
) {
    // Track is 40 by 24 dp; the 4 dp padding leaves a 32 by 16 dp inner area, which the 16 dp
    // thumb fills vertically.
    val width = 40.dp
    val padding = 4.dp
    val thumbGap = 8.dp

    // Horizontal travel of the thumb inside the padded track
    val thumbOffset = if (isChecked)  width - padding * 2 - thumbGap * 2 else 0.dp
    // When checked, the offset is 40 - 8 - 16 = 16 dp, which moves the 16 dp thumb from the left
    // edge to the right edge of the 32 dp inner area.
    val thumbMovement by animateDpAsState(thumbOffset)

    val trackBackground by animateColorAsState(
        if (isChecked) Theme.colors.success500 else Theme.colors.dark200
    )

    val trackBorderColor by animateColorAsState(
        if (isChecked) Theme.colors.success500 else Theme.colors.dark300
    )

    // Keyed on both inputs so the cached lambda always asks for the opposite of the current state;
    // keyed only on the callback, it would keep sending a stale value.
    val onClick = remember(onCheckChanged, isChecked){{onCheckChanged(!isChecked)}}

    // Padding comes last so the thumb sits inside the background and border, while the click area
    // covers the whole track.
    Box(
        modifier = Modifier
            .size(width, 24.dp)
            .clickable(onClick = onClick)
            .background(trackBackground, shape = Theme.shapes.radius24)
            .border(width = 1.dp, color = trackBorderColor, shape = Theme.shapes.radius24)
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .offset(thumbMovement)
                .size(16.dp)
                .background(Theme.colors.white, shape = CircleShape)
        )
    }
}


/**
 * Previews pass a remembered no-op callback, so tapping never changes the shown state.
 */
@Preview(widthDp = 150, showBackground = true)
@Composable
fun AppSwitchPreviewChecked(){
    Box(modifier = Modifier
        .background(Theme.colors.white)
        .padding(8.dp), contentAlignment = Alignment.TopStart){
        AppSwitch(isChecked = true, onCheckChanged = remember { { _ -> } })
    }

}

@Preview(widthDp = 150, showBackground = true)
@Composable
fun AppSwitchPreviewUnchecked(){
    Box(modifier = Modifier
        .background(Theme.colors.white)
        .padding(8.dp), contentAlignment = Alignment.TopStart){
        AppSwitch(isChecked = false, onCheckChanged = remember { { _ -> } })
    }

}
