/*
 * Defines the Roboto family from two bundled fonts and a helper that turns integer sizes into a
 * TextStyle; every Styles default is built through that helper.
 */
package io.mbc.presentation.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import io.mbc.app.R

/**
 * Only weights 400 and 500 have font files, and every style below uses one of them.
 */
private val Roboto = FontFamily(
    Font(R.font.roboto_regular_400, FontWeight.Normal),
    Font(R.font.roboto_medium_500, FontWeight.Medium),
)

/**
 * Both numbers are sp, e.g. style(14, 20) gives 14sp text on 20sp lines; weight defaults to Normal
 * and no color is set.
 */
private fun style(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal) = TextStyle(
    fontFamily = Roboto,
    fontWeight = weight,
    fontSize = size.sp,
    lineHeight = lineHeight.sp,
)

/**
 * Text styles of the design system: headlines, body text, table (caption) text and button labels,
 * each in sizes from large to small. Colours are left to the caller.
 */
class Styles(
    val headline_H1: TextStyle = style(28, 34, FontWeight.Medium),
    val headline_H2: TextStyle = style(20, 26, FontWeight.Medium),
    val headline_H3: TextStyle = style(16, 22, FontWeight.Medium),
    val headline_H4: TextStyle = style(14, 20, FontWeight.Medium),
    val text_L: TextStyle = style(18, 24),
    val text_M: TextStyle = style(16, 22),
    val text_S: TextStyle = style(14, 20),
    val table_M: TextStyle = style(14, 18),
    val table_S: TextStyle = style(12, 16),
    val table_XS: TextStyle = style(10, 14),
    val button_L: TextStyle = style(16, 20, FontWeight.Medium),
    val button_M: TextStyle = style(14, 18, FontWeight.Medium),
    val button_S: TextStyle = style(12, 16, FontWeight.Medium),
    val button_XS: TextStyle = style(10, 14, FontWeight.Medium),
)
