/*
 * Builds a full-width Column styled as a bottom sheet surface with a shadow, rounded top corners,
 * a white background and fixed inner padding, and lays the caller's content out inside it. Callers
 * can change only the modifier, the arrangement and the alignment.
 */
package io.mbc.presentation.compose.components.bottom.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.theme.Theme

/**
 * Modifier order matters. The caller's modifier comes first, and statusBarsPadding keeps the sheet
 * below the status bar. Shadow precedes background so both use the same shape. The fixed padding
 * and navigationOrImeBottomPadding come last, so that space sits inside the white area.
 */
@Composable
fun AppBottomSheetColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .statusBarsPadding()
        .shadow(
            elevation = 16.dp,
            shape = Theme.shapes.radiusTopStartEnd16
        )
        .background(Theme.colors.white, shape = Theme.shapes.radiusTopStartEnd16)
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
        .navigationOrImeBottomPadding(),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment
) { content.invoke(this) }
