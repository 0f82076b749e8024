/*
 * Holds the background and text color pair that AppButton paints for one AppButtonMode.
 */
package io.mbc.app.compose.components.button

import androidx.compose.ui.graphics.Color

data class AppButtonColors(
    val background: Color,
    val text: Color
)
