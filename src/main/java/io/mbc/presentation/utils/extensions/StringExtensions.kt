package io.mbc.presentation.utils.extensions

import android.graphics.Color
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 * Build clickable span
 * Example:
 * "{Contact us}".getSpanned(
 *          buildClickableSpan(
 *              textColor = Color.WHITE,
 *              action = {}
 *      )
 *
 * @param textColor text color
 * @param action action
 * @return Clickable span
 */
@Keep
fun buildClickableSpan(
    @ColorInt textColor: Int = Color.BLUE,
    action: () -> Unit
): ClickableSpan {
    // Only the text colour is set here, so the default link underline from ClickableSpan is not
    // applied.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            action.invoke()
        }

        override fun updateDrawState(ep: TextPaint) {
            ep.color = textColor
        }
    }
    return clickableSpan
}

/**
 * Get SpannableString with the span applied to every part enclosed by the tags.
 * The tags are removed from the text.
 *
 * @param span span
 * @param startTag start tag
 * @param endTag end tag
 * @return spanned
 */
@Keep
fun String.getSpanned(
    span: Any,
    startTag: String = "{",
    endTag: String = "}"
): SpannableString {
    val indices = mutableListOf<IntRange>()

    var finalSource = this
    // Each pass strips the first tag pair, so every range is relative to the text with earlier
    // tags already removed.
    while (finalSource.contains(startTag)) {
        // For example, "a{bc}d" gives start 1, end 4 and range 1..3; in "abcd" that span covers
        // "bc".
        indices.add(IntRange(finalSource.indexOf(startTag), finalSource.indexOf(endTag) - endTag.length))
        finalSource = finalSource.replaceFirst(startTag, "").replaceFirst(endTag, "")
    }

    val spanned = SpannableString(finalSource)

    // The given span is used for the first range and a delegating copy for each further range.
    indices.forEachIndexed { index, range ->
        spanned.setSpan(
            if (index == 0) span else copySpan(span),
            range.first,
            range.last,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spanned
}

private fun copySpan(span: Any): Any = when (span) {
    is ClickableSpan -> object : ClickableSpan() {
        override fun onClick(view: View) = span.onClick(view)
        override fun updateDrawState(ep: TextPaint) = span.updateDrawState(ep)
    }
    is CharacterStyle -> CharacterStyle.wrap(span)
    else -> span
}
