/*
 * Draws a rounded button with a fixed height of 40dp. It shows one line of centered text and runs
 * onClick when tapped. Its background and text colors come from AppButtonDefaults.colors for the
 * given AppButtonMode.
 */
package io.mbc.app.compose.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import io.mbc.app.compose.components.text.AppText
import io.mbc.app.compose.theme.Theme

@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    mode: AppButtonMode = AppButtonMode.MAIN,
    isTextUppercase: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = AppButtonDefaults.colors(mode)
    val radius = Theme.shapes.radius24

    // Modifier order matters here. The background is painted with the shape, and clip then keeps
    // the ripple inside the same rounded outline. Because clickable comes before padding, the
    // horizontal padding can still be tapped.
    Row(
        modifier = modifier
            .height(40.dp)
            .background(color = colors.background, shape = radius)
            .clip(radius)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kotlin's uppercase() does not depend on the device locale, so "ok" becomes "OK"
        // everywhere. When isTextUppercase is false, the text is shown exactly as passed.
        val buttonText = if (isTextUppercase) text.uppercase() else text

        AppText(
            text = buttonText,
            color = colors.text,
            style = Theme.styles.button_M,
            maxLines = 1
        )
    }
}
