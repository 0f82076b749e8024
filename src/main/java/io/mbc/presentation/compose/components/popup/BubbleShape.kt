package io.mbc.presentation.compose.components.popup

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class BubbleShape(
    private val cornerRadius: Dp,
    private val arrowWidth: Dp,
    private val arrowHeight: Dp,
    private val arrowRadius: Dp,
    private val arrowCenterXPx: Float,
    private val arrowDirection: ArrowDirection,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val r = with(density) { cornerRadius.toPx() }
        val aw = with(density) { arrowWidth.toPx() }
        val ah = with(density) { arrowHeight.toPx() }
        val ar = with(density) { arrowRadius.toPx() }

        val half = aw / 2f
        // Keeps the arrow base clear of the rounded corners; centres the arrow if the width is below
        // 2 * r + aw.
        val cx = if (size.width >= 2 * r + aw) {
            arrowCenterXPx.coerceIn(r + half, size.width - r - half)
        } else {
            size.width / 2f
        }

        // Body and arrow only share an edge, so even-odd filling leaves no hole.
        val path = Path().apply { fillType = PathFillType.EvenOdd }

        when (arrowDirection) {
            // Arrow at bottom (popup is above the anchor) — body shrinks by arrowHeight
            ArrowDirection.Down -> {
                path.addRoundRect(
                    RoundRect(
                        left = 0f, top = 0f,
                        right = size.width, bottom = size.height - ah,
                        cornerRadius = CornerRadius(r)
                    )
                )
                val bl = cx - half
                val br = cx + half
                val topY = size.height - ah  // sits right on body bottom
                val tipY = size.height  // triangle tip

                // Slope ratio — same for fillet and triangle
                val edgeRatio  = (aw - 2 * ar) / aw
                // Shoulders land ar either side of cx on the straight base-to-tip line. For
                // example, aw 20, ar 4 and ah 10 give a ratio of 0.6, so the shoulders are 6 px in
                // from each base end and 6 px toward the tip. With ar 0 the tip is sharp.
                val edgeLineX  = half * edgeRatio  // horizontal offset of slope from base centre
                val edgeLineY  = ah   * edgeRatio  // vertical   offset of slope from base

                // StartX
                val leftShoulderX  = bl + edgeLineX
                val rightShoulderX = br - edgeLineX

                // Start Y
                val verticalLineStartY = topY
                val leftShoulderY      = topY + edgeLineY

                path.apply {
                    moveTo(bl, verticalLineStartY)                                        // vertical line start
                    lineTo(leftShoulderX, leftShoulderY)                                  // fillet start → straight edge
                    // The tip is only the control point, so the curve rounds off without reaching
                    // it.
                    quadraticTo(cx, tipY, rightShoulderX, leftShoulderY)                  // rounded tip only
                    lineTo(br, verticalLineStartY)                                        // straight edge → vertical line
                    close()
                }
            }

            // Arrow at top (popup is below the anchor) — body shifted down by arrowHeight
            else -> {
                // Body starts at y = ah so the arrow above it stays inside the shape's bounds.
                path.addRoundRect(
                    RoundRect(
                        left = 0f, top = ah,
                        right = size.width, bottom = size.height,
                        cornerRadius = CornerRadius(r)
                    )
                )

                val bl = cx - half
                val br = cx + half

                val edgeRatio  = (aw - 2 * ar) / aw
                val edgeLineX  = half * edgeRatio
                val edgeLineY  = ah   * edgeRatio

                val leftShoulderX  = bl + edgeLineX
                val rightShoulderX = br - edgeLineX

                // shoulder height above base
                val shoulderY = ah - edgeLineY

                path.apply {
                    moveTo(bl, ah)
                    lineTo(leftShoulderX, shoulderY)
                    quadraticTo(cx, 0f, rightShoulderX, shoulderY)
                    lineTo(br, ah)
                    close()
                }
            }
        }

        return Outline.Generic(path)
    }
}
