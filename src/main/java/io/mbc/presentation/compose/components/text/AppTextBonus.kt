/*
 * Draws a full-width notice row with a 20dp attention icon and the given text, both tinted with
 * the theme's main500 colour, on a rounded main50 background. The preview places it on a white
 * padded box.
 */
package io.mbc.presentation.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppTextBonus(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The caller's modifier comes first and fillMaxWidth is then added to it. Background is
    // applied before padding, so the rounded tint covers the 8dp inner padding; swapping the two
    // would leave the padding outside the tint.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Theme.colors.main50,
                shape = Theme.shapes.radius8,
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description and the text beside it carries
        // the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_attention),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Theme.colors.main500,
        )
        // A fixed 8dp gap keeps the text off the icon.
        AppSpacer(8.dp)
        AppText(
            text = text,
            color = Theme.colors.main500,
            style = Theme.styles.table_S,
        )
    }
}

/**
 * The white padded Box stands in for a screen background so the main50 tint stays visible.
 */
@Preview
@Composable
fun AppTextBonus_Preview() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
    ) {
        AppTextBonus(text = "Preview text")
    }
}
