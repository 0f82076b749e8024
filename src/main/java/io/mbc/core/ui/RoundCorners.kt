/*
 * Selects which corners CornersOutlineProvider rounds: all, or one side.
 */
package io.mbc.core.ui

enum class RoundCorners {
    ALL,
    LEFT_SIDE,
    RIGHT_SIDE,
    TOP,
    BOTTOM
}
