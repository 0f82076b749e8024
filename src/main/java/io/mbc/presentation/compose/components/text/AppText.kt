/*
 * Wraps Material 3 Text with app defaults: the theme's table_M style, unlimited lines and ellipsis
 * overflow. Two overloads, one for plain text and one for styled text, pass every argument through
 * unchanged.
 */
package io.mbc.presentation.compose.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: TextStyle = Theme.styles.table_M,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
) {
    // Color.Unspecified lets Text take its color from style, and a null textAlign keeps the
    // style's alignment.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
    )
}

/**
 * The same for styled text: span styles and link annotations in text (see
 * buildAnnotatedClickableString) are drawn and clickable.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = Color.Unspecified,
    style: TextStyle = Theme.styles.table_M,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
) {
    // With the default maxLines and softWrap, text wraps onto as many lines as it needs, so
    // Ellipsis mostly matters when a caller lowers maxLines.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        softWrap = softWrap,
    )
}
