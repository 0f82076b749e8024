/*
 * Draws a full-width horizontal divider line, 1 dp tall, using the theme's gray300 colour.
 */
package io.mbc.presentation.compose.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.theme.Theme

/** Горизонтальный разделитель во всю ширину толщиной 1 dp. */
@Composable
public fun AppDivider() {
    // The Spacer has no content of its own, so the background colour is the only thing that makes
    // the line visible.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Theme.colors.gray300),
    )
}
