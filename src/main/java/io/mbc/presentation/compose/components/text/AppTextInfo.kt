/*
 * Draws a full-width rounded row tinted with secondary50, holding an attention icon and the given
 * text, both colored secondary500; the preview shows it inside a padded white box.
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
fun AppTextInfo(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The background is applied before the padding, so the tinted rounded shape also covers the 8
    // dp inner spacing, not only the icon and text.
    Row(
        modifier = modifier

            .fillMaxWidth()
            .background(
                Theme.colors.secondary50,
                Theme.shapes.radius8,
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because contentDescription is null, accessibility services skip the icon and read only
        // the text.
        Icon(
            painter = painterResource(R.drawable.ic_attention),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Theme.colors.secondary500
        )

        AppSpacer(8.dp)

        AppText(
            text = text,
            color = Theme.colors.secondary500,
            style = Theme.styles.table_S,
        )
    }
}

@Preview
@Composable
fun AppTextInfo_Preview() {
    // The white, 16 dp padded box lets the secondary50 background stand out in the preview.
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AppTextInfo(
            text = "Preview text",
        )
    }
}
