package io.mbc.presentation.compose.components.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

import io.mbc.presentation.compose.theme.Theme

/**
 * AppText whose font size shrinks within autoSize's bounds until the text fits its lines; the
 * style's size is used when autoSize is null.
 */
@Composable
fun AppTextAutoSize(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: TextStyle = Theme.styles.table_M,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    autoSize: TextAutoSize? = null,
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = style.copy(color = if (color == Color.Unspecified) style.color else color),
        overflow = overflow,
        maxLines = maxLines,
        autoSize = autoSize,
    )
}
