/*
 * Base for regex-driven highlighters: a subclass fills one SpannableStringBuilder by calling the
 * protected helper once per pattern, and each call recolours its matches over earlier calls.
 */
package io.mbc.core_ui.utils.highlighter.highlighters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

abstract class Highlighter {

  /**
   * @param groupNumber 0 for entire match
   */
  protected fun highlight(
    source: String,
    regex: Regex,
    groupNumber: Int = 0,
    color: Int,
    spannableStringBuilder: SpannableStringBuilder
  ) {
    regex.findAll(source).toList().forEach { result ->
      val subResult = result.groups[groupNumber]!!
      val start = subResult.range.first
      // Span ends are exclusive, so this is one past the last matched index.
      val end = subResult.range.last + 1
      // Removing the overlapping colour spans first makes the most recent pattern win wherever
      // matches overlap.
      val spans = spannableStringBuilder.getSpans(start, end, ForegroundColorSpan::class.java)
      spans.forEach { span -> spannableStringBuilder.removeSpan(span) }
      spannableStringBuilder.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  abstract fun highlight(source: String): Spannable?
}
