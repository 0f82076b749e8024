/*
 * Adds a fixed gap in a Row or Column; the receiver scope picks the overload, so the same call
 * sizes the width in a row and the height in a column.
 */
package io.mbc.app.compose.components.spacer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.AppSpacer(
    width: Dp
) {
    Spacer(modifier = Modifier.width(width = width))
}

@Composable
fun ColumnScope.AppSpacer(
    height: Dp
) {
    Spacer(modifier = Modifier.height(height = height))
}
