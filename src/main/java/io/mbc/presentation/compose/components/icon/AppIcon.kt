/*
 * Draws a drawable resource as a Material3 icon, placed and sized by the caller's modifier and
 * tinted with the given colour or the theme grey.
 */
package io.mbc.presentation.compose.components.icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import io.mbc.presentation.compose.theme.Theme

/**
 * Decorative drawable icon (no content description), tinted grey unless a tint is given.
 */
@Composable
fun AppIcon(
    modifier: Modifier = Modifier,
    @DrawableRes resources: Int,
    tint: Color = Theme.colors.gray600,
) {
    // The null contentDescription hides the icon from accessibility services, so it must not carry
    // meaning alone.
    Icon(
        painter = painterResource(id = resources),
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
