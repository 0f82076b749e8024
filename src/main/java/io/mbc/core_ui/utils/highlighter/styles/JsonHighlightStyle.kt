/*
 * Defines fixed color sets for highlighted JSON text, with one Android color int per token kind.
 * Each variant passes all eleven colors to the sealed base, so a highlighter can pick a style and
 * read the color for braces, keys, strings, numbers, comments and so on from its properties.
 */
package io.mbc.core_ui.utils.highlighter.styles

import android.graphics.Color
import androidx.core.graphics.toColorInt

/**
 * Sealed, so the styles are limited to the three objects here and a when over a style needs no
 * else branch.
 */
sealed class JsonHighlightStyle(
    val bracesColor: Int,
    val bracketsColor: Int,
    val colonColor: Int,
    val commaColor: Int,
    val keywordColor: Int,
    val lineCommentColor: Int,
    val blockCommentColor: Int,
    val propertyKeyColor: Int,
    val stringColor: Int,
    val numberColor: Int,
    val escapeSequenceColor: Int,
) {

    /**
     * Paints every token kind white, so tokens look no different from each other.
     */
    data object Default :
        JsonHighlightStyle(
            bracesColor = Color.WHITE,
            bracketsColor = Color.WHITE,
            colonColor = Color.WHITE,
            commaColor = Color.WHITE,
            keywordColor = Color.WHITE,
            lineCommentColor = Color.WHITE,
            blockCommentColor = Color.WHITE,
            propertyKeyColor = Color.WHITE,
            stringColor = Color.WHITE,
            numberColor = Color.WHITE,
            escapeSequenceColor = Color.WHITE,
        )

    /**
     * A dark scheme: punctuation stays white and the other colors are hex strings parsed by
     * toColorInt when the object is first used.
     */
    data object IdeaDarcula :
        JsonHighlightStyle(
            bracesColor = Color.WHITE,
            bracketsColor = Color.WHITE,
            colonColor = "#CC7832".toColorInt(), // orange
            commaColor = "#CC7832".toColorInt(), // orange
            keywordColor = "#CC7832".toColorInt(), // orange (true/false)
            lineCommentColor = "#808080".toColorInt(), // gray
            blockCommentColor = "#808080".toColorInt(), // gray
            propertyKeyColor = "#9876AA".toColorInt(), // purple/violet
            stringColor = "#6A8759".toColorInt(), // green
            numberColor = "#6897BB".toColorInt(), // blue
            escapeSequenceColor = "#CC7832".toColorInt() // orange, same as keywords
        )

    /**
     * A light scheme with black punctuation, where keywords and escape sequences share one navy
     * color.
     */
    data object IdeaClassicLight :
        JsonHighlightStyle(
            bracesColor = Color.BLACK,
            bracketsColor = Color.BLACK,
            colonColor = Color.BLACK,
            commaColor = Color.BLACK,
            keywordColor = "#000080".toColorInt(), // navy blue (true/false)
            lineCommentColor = "#808080".toColorInt(), // gray
            blockCommentColor = "#808080".toColorInt(), // gray
            propertyKeyColor = "#660E7A".toColorInt(), // purple/magenta
            stringColor = "#008000".toColorInt(), // green
            numberColor = "#0000FF".toColorInt(), // blue
            escapeSequenceColor = "#000080".toColorInt() // navy blue, same as keywords
        )
}
