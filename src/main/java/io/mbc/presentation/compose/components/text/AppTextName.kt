/*
 * Shows a name on one row: the text before the first space is drawn as one line that can shrink
 * and end in an ellipsis, and the text after it is drawn whole, 4dp to the right. Two previews
 * show a short name and one held to 64dp wide.
 */
package io.mbc.presentation.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppTextName(
    modifier: Modifier = Modifier,
    name: String,
    color: Color = Theme.colors.gray600,
    style: TextStyle = Theme.styles.text_S,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Splitting is redone only when name changes. For "Иван И." this gives ["Иван", "И."].
        // Only the first two pieces are ever drawn.
        val splitNameLines = remember(name) {
            name.split(" ")
        }
        // The weight with fill = false lets this part take just its own width. Row measures
        // unweighted children first, so this part shrinks and ellipsizes to leave the second part
        // its full width.
        AppText(
            modifier = Modifier.weight(1f, false),
            text = splitNameLines[0],
            color = color,
            style = style,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
        )

        // This is null when name has no space, so only the first part is shown.
        val secondPart = splitNameLines.getOrNull(1)
        if (secondPart != null) {
            // The second part is always laid out left to right, whatever the locale direction
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                AppText(
                    text = secondPart,
                    color = color,
                    style = style,
                    maxLines = 1,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                )
            }
        }
    }
}

@Preview(name = "AppTextName Short", showBackground = true)
@Composable
fun AppTextName_Preview_Short() {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AppTextName(
            name = "Иван И."
        )
    }
}

@Preview(name = "AppTextName Long", showBackground = true)
@Composable
fun AppTextName_Preview_Long() {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // With a 64dp cap, the long first part is cut with an ellipsis while "И." still shows in
        // full.
        AppTextName(
            modifier = Modifier
                .widthIn(
                    max = 64.dp
                ),
            name = "Иваннннннннннннннннн И."
        )
    }
}
