/*
 * Creates JsonHighlighter instances through a builder that starts with the default style; setStyle
 * swaps the style and returns the builder for chaining, and build uses the last style set.
 */
package io.mbc.core_ui.utils.highlighter

import io.mbc.core_ui.utils.highlighter.highlighters.JsonHighlighter
import io.mbc.core_ui.utils.highlighter.styles.JsonHighlightStyle

object HighlighterFactory {

  fun newJsonHighlighterBuilder(): JsonHighlighterBuilder = JsonHighlighterBuilder()

  class JsonHighlighterBuilder {

    private var style: JsonHighlightStyle = JsonHighlightStyle.Default

    fun setStyle(style: JsonHighlightStyle): JsonHighlighterBuilder {
      this.style = style
      return this
    }

    fun build(): JsonHighlighter = JsonHighlighter(style)
  }
}
