/*
 * Fixed palette of named colors that Colors uses as its constructor defaults.
 */
package io.mbc.presentation.compose.theme

import androidx.compose.ui.graphics.Color

object ColorTokens {
    /**
     * Each value is a Compose Color built from a 0xAARRGGBB long. Every token here has alpha FF,
     * so all are fully opaque, and any translucency is derived later, as Colors does with
     * copy(alpha).
     */
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF2A2D30)
    val Primary = Color(0xFF094B95)

    val Gray100 = Color(0xFFF2F4F7)
    val Gray200 = Color(0xFFE8ECF1)
    val Gray300 = Color(0xFFCBD4DF)
    val Gray400 = Color(0xFF9EA7B2)
    val Gray600 = Color(0xFF6E7D8C)

    val Dark100 = Color(0xFF003266)
    val Dark200 = Color(0xFF003C7A)
    val Dark300 = Color(0xFF1860B1)
    val Dark400 = Color(0xFF1183D3)
    val Dark600 = Color(0xFFA1D7FC)

    val Main50 = Color(0xFFFFEDE5)
    val Main200 = Color(0xFFFFCAB2)
    val Main500 = Color(0xFFFB4D00)

    val Secondary50 = Color(0xFFE5F2FF)
    val Secondary200 = Color(0xFFB2D8FF)
    val Secondary500 = Color(0xFF3798FF)

    val Success50 = Color(0xFFF1FAEB)
    val Success200 = Color(0xFFD6EFC2)
    val Success500 = Color(0xFF72C132)

    val Warning50 = Color(0xFFFFF8E6)
    val Warning200 = Color(0xFFFFEAB2)
    val Warning500 = Color(0xFFFAB601)

    val Error50 = Color(0xFFFEE6E6)
    val Error200 = Color(0xFFFDB4B4)
    val Error500 = Color(0xFFFA1717)

    val Raising = Color(0xFF22B292)
    val Falling = Color(0xFFE55062)
}
