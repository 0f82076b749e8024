/*
 * Shows an error message in the theme's error500 colour on a rounded error50 background with 8dp
 * inner padding. The preview shows a long message on white.
 */
package io.mbc.presentation.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppTextError(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Background and padding are chained onto the caller's modifier instead of a wrapping
    // container. Any size or margin the caller passes therefore applies to the tinted box itself,
    // and the tint covers the padding.
    AppText(
        text = text,
        color = Theme.colors.error500,
        style = Theme.styles.text_S,
        modifier = modifier
            .background(
                color = Theme.colors.error50,
                shape = Theme.shapes.radius8,
            )
            .padding(8.dp),
    )
}

@Preview
@Composable
fun AppTextError_Preview() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
    ) {
        // The sample message needs more than one line, so the preview shows how the tinted box
        // grows when the text wraps.
        AppTextError(
            text = "Большой текст ошибки, написанный специально для превью, чтобы он не помещался в одну линию",
        )
    }
}
