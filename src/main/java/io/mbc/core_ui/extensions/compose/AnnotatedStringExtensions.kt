package io.mbc.core_ui.extensions.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

private const val START_TAG = '{'
private const val END_TAG = '}'

/**
 * Each part in braces gets style and the braces are dropped: "User: {42}" shows "User: 42" with
 * "42" styled.
 */
fun buildAnnotatedColorString(text: String, style: TextStyle): AnnotatedString =
    buildAnnotatedString {
        text.forEachTaggedPart(
            plain = { append(it) },
            tagged = { withStyle(style.toSpanStyle()) { append(it) } },
        )
    }

/**
 * Each part in braces becomes a link drawn with linkStyles that calls onClick; the braces are
 * dropped.
 */
fun String.buildAnnotatedClickableString(
    tag: String,
    linkStyles: TextLinkStyles,
    onClick: () -> Unit,
): AnnotatedString = buildAnnotatedString {
    val link = LinkAnnotation.Clickable(tag, linkStyles) { onClick() }
    forEachTaggedPart(
        plain = { append(it) },
        tagged = { withLink(link) { append(it) } },
    )
}

/**
 * Splits on brace pairs in order; an unclosed "{" runs to the end of the text.
 */
private inline fun String.forEachTaggedPart(plain: (String) -> Unit, tagged: (String) -> Unit) {
    var index = 0
    while (index < length) {
        val start = indexOf(START_TAG, index)
        if (start == -1) {
            plain(substring(index))
            return
        }
        if (start > index) plain(substring(index, start))
        val end = indexOf(END_TAG, start + 1).let { if (it == -1) length else it }
        tagged(substring(start + 1, end))
        index = end + 1
    }
}
