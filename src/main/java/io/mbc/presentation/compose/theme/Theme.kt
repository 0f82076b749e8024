/*
 * Reads colors, shapes and styles from composition locals, so callers get the nearest provided
 * values.
 */
package io.mbc.presentation.compose.theme

import androidx.compose.runtime.Composable

object Theme {

    val colors: Colors
        @Composable get() = LocalColors.current

    val shapes: Shapes
        @Composable get() = LocalShapes.current

    val styles: Styles
        @Composable get() = LocalStyles.current
}
