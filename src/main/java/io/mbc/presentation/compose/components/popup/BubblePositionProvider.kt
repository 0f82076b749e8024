package io.mbc.presentation.compose.components.popup

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class BubblePositionProvider(
    private val anchorBounds: IntRect,
    private val onResolved: (ArrowDirection, Float) -> Unit,
) : PopupPositionProvider {

    /**
     * Uses the constructor's anchorBounds, not the framework's, and reports the arrow direction
     * and offset through onResolved.
     */
    override fun calculatePosition(
        anchorBoundsIgnored: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val pw = popupContentSize.width
        val ph = popupContentSize.height
        val anchorCenterX = this.anchorBounds.center.x

        // Horizontal: centre bubble on anchor, clamped within window
        val x = if (windowSize.width - pw >= 0) { // Check is there enough place to place window
            (anchorCenterX - pw / 2).coerceIn(0, windowSize.width - pw)
        } else {
            0
        }

        val topY = this.anchorBounds.top - ph
        val (y, dir) = when {
            // Check is there enough place above anchor to place window
            topY >= 0 -> topY to ArrowDirection.Down
            // otherwise place below anchor
            else -> this.anchorBounds.bottom.coerceAtMost(windowSize.height - ph) to ArrowDirection.Up
        }

        // Arrow centre relative to the bubble's left edge: an anchor centre of 100 and a width of
        // 300 clamp x to 0, giving 100.
        onResolved(dir, (anchorCenterX - x).toFloat())
        return IntOffset(x, y)
    }
}
