/*
 * Shows content in a focusable popup drawn as a white, shadowed speech bubble pointing at
 * anchorBounds. BubblePositionProvider places the popup and reports back the arrow's direction and
 * x position through a callback. Those values land in remembered state, which the bubble shape and
 * the vertical padding read on recomposition.
 */
package io.mbc.presentation.compose.components.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun AppPopup(
    anchorBounds: IntRect,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Defaults to a downward arrow at the left edge until the position provider reports a
    // placement.
    var arrowDirection by remember { mutableStateOf(ArrowDirection.Down) }
    var arrowOffsetFromLeft by remember { mutableFloatStateOf(0f) }

    val popupPadding = 4.dp
    val popupPaddingPx = with(LocalDensity.current) { popupPadding.toPx() }
    val arrowHeight = 14.dp

    val properties = PopupProperties(
        focusable = true,
    )

    // Keyed on popupPaddingPx, so a density change rebuilds the callback with the new inset; at
    // density 2, 4dp is 8px, so an arrow reported at 50px is drawn at 42px.
    val onArrowDirectionChange = remember(popupPaddingPx) {
        { dir: ArrowDirection, arrowOffset: Float ->
            arrowDirection = dir
            // The bubble is inset by the popup padding, so the arrow offset is shifted accordingly
            arrowOffsetFromLeft = arrowOffset - popupPaddingPx
        }
    }

    Popup(
        popupPositionProvider = BubblePositionProvider(
            anchorBounds = anchorBounds,
            onResolved = onArrowDirectionChange,
        ),
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        val bubbleShape = BubbleShape(
            cornerRadius = 6.dp,
            arrowWidth = 16.dp,
            arrowHeight = arrowHeight,
            arrowRadius = 3.dp,
            arrowCenterXPx = arrowOffsetFromLeft,
            arrowDirection = arrowDirection,
        )
        // Padding comes before shadow and background, so the bubble and its arrow are drawn inset
        // by 4dp from every popup edge.
        var innerModifier = modifier
            .padding(popupPadding)
            .shadow(4.dp, shape = bubbleShape, clip = false)
            .background(Color.White, bubbleShape)

        val arrowPadding = arrowHeight
        // Only the arrow's side gets extra padding, which keeps content out of the arrow region;
        // an Up arrow adds 14dp on top and nothing below.
        val topPadding = if (arrowDirection == ArrowDirection.Up) arrowPadding else 0.dp
        val bottomPadding = if (arrowDirection == ArrowDirection.Down) arrowPadding else 0.dp
        innerModifier = innerModifier
            .padding(
                top = topPadding,
                bottom = bottomPadding,
            )

        Box(
            modifier = innerModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
