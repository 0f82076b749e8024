/*
 * Adds AppSpacer overloads to row and column scopes that leave a fixed gap along the layout's main
 * axis: a set width inside a Row, a set height inside a Column.
 */
package io.mbc.presentation.compose.components.spacer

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
    width: Dp,
) {
    Spacer(Modifier.width(width))
}

@Composable
fun ColumnScope.AppSpacer(
    height: Dp,
) {
    Spacer(Modifier.height(height))
}
