/*
 * Supplies a rounded-rectangle outline for a view, rounding all four corners or only one side. For
 * a single side, the rectangle is stretched past the opposite edge by the radius, so those corners
 * fall outside the view and stay square when the outline clips.
 */
package io.mbc.core.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import io.mbc.core.extensions.dpToPx

class CornersOutlineProvider(
    private val roundCorners: RoundCorners = RoundCorners.ALL,
    private val radius: Float = 4f // in dp
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height

        val pxRadius = radius.dpToPx

        when (roundCorners) {
            RoundCorners.ALL -> {
                outline.setRoundRect(0, 0, width, height, pxRadius.toFloat())
            }

            // Example: a width of 100 px and a radius of 8 px give a rectangle from 0 to 108, so
            // the rounded right corners lie outside the view.
            RoundCorners.LEFT_SIDE -> {
                outline.setRoundRect(
                    0,
                    0,
                    width + pxRadius,
                    height,
                    pxRadius.toFloat()
                )
            }

            RoundCorners.RIGHT_SIDE -> {
                outline.setRoundRect(
                    0 - pxRadius,
                    0,
                    width,
                    height,
                    pxRadius.toFloat()
                )
            }

            RoundCorners.TOP -> {
                outline.setRoundRect(0, 0, width, height + pxRadius, pxRadius.toFloat())
            }

            RoundCorners.BOTTOM -> {
                outline.setRoundRect(0, 0 - pxRadius, width, height, pxRadius.toFloat())
            }
        }
    }
}
