/*
 * Colours JSON text by running eight patterns in sequence over one span builder, each with its
 * colour from the style; later patterns override earlier colours.
 */
package io.mbc.core_ui.utils.highlighter.highlighters

import android.text.Spannable
import android.text.SpannableStringBuilder

import io.mbc.core_ui.utils.highlighter.styles.JsonHighlightStyle

class JsonHighlighter(private val style: JsonHighlightStyle) : Highlighter() {

  /**
   * This method will highlight the given json string.
   *
   * @return a json spannable string.
   */
  override fun highlight(source: String): Spannable = SpannableStringBuilder(source).apply {
    // Order matters: strings follow keywords and numbers, so a quoted "true" ends up
    // string-coloured, and keys come last, so "a" in "a": 1 takes the key colour.
    highlight(source, REGEX_BRACES, 0, style.bracesColor, this)
    highlight(source, REGEX_BRACKETS, 0, style.bracketsColor, this)
    highlight(source, REGEX_COLON, 0, style.colonColor, this)
    highlight(source, REGEX_COMMA, 0, style.commaColor, this)
    highlight(source, REGEX_KEYWORDS, 0, style.keywordColor, this)
    highlight(source, REGEX_NUMBER, 0, style.numberColor, this)
    highlight(source, REGEX_STRING, 0, style.stringColor, this)
    highlight(source, REGEX_PROPERTY_KEY, 0, style.propertyKeyColor, this)
  }

  companion object {
    private val REGEX_BRACES = "[{}]".toRegex()
    private val REGEX_BRACKETS = "[\\[\\]]".toRegex()
    private val REGEX_COLON = ":".toRegex()
    private val REGEX_COMMA = ",".toRegex()
    private val REGEX_KEYWORDS = "(true|false|null)".toRegex()
    /**
     * Lazily matches a quoted run directly followed by a colon.
     */
    private val REGEX_PROPERTY_KEY = "\".+?\"(?=:)".toRegex()
    private val REGEX_STRING = "\".+?\"".toRegex()
    /**
     * Matches a number only with whitespace before it and a comma or whitespace after, as the 12
     * in ": 12,".
     */
    private val REGEX_NUMBER = "(?<=\\s)(-?\\d+(.\\d+)?(([eE])-?\\d+)?)(?=(,|\\s))".toRegex()
  }
}
