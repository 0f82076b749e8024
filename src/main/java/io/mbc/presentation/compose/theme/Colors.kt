/*
 * Theme color set in which every parameter defaults to a ColorTokens value, so Colors() yields the
 * standard palette and callers override only the entries they pass. AppTheme provides a default
 * instance through LocalColors.
 */
package io.mbc.presentation.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * A plain class rather than a data class, so instances compare by reference. black_0d7 is the
 * black token with alpha set to 0.7, and every other entry passes its token through unchanged.
 */
class Colors(
    val white: Color = ColorTokens.White,
    val black: Color = ColorTokens.Black,
    val black_0d7: Color = ColorTokens.Black.copy(alpha = 0.7f),

    val primary: Color = ColorTokens.Primary,

    val gray100: Color = ColorTokens.Gray100,
    val gray200: Color = ColorTokens.Gray200,
    val gray300: Color = ColorTokens.Gray300,
    val gray400: Color = ColorTokens.Gray400,
    val gray600: Color = ColorTokens.Gray600,

    val dark100: Color = ColorTokens.Dark100,
    val dark200: Color = ColorTokens.Dark200,
    val dark300: Color = ColorTokens.Dark300,
    val dark400: Color = ColorTokens.Dark400,
    val dark600: Color = ColorTokens.Dark600,

    val main50: Color = ColorTokens.Main50,
    val main200: Color = ColorTokens.Main200,
    val main500: Color = ColorTokens.Main500,

    val secondary50: Color = ColorTokens.Secondary50,
    val secondary200: Color = ColorTokens.Secondary200,
    val secondary500: Color = ColorTokens.Secondary500,

    val success50: Color = ColorTokens.Success50,
    val success200: Color = ColorTokens.Success200,
    val success500: Color = ColorTokens.Success500,

    val warning50: Color = ColorTokens.Warning50,
    val warning200: Color = ColorTokens.Warning200,
    val warning500: Color = ColorTokens.Warning500,

    val error50: Color = ColorTokens.Error50,
    val error200: Color = ColorTokens.Error200,
    val error500: Color = ColorTokens.Error500,

    val raising: Color = ColorTokens.Raising,
    val falling: Color = ColorTokens.Falling,
)
