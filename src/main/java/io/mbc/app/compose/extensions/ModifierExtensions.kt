/*
 * Paints the dark theme color, then draws a faint blue radial glow over it near the top, behind
 * any content.
 */
package io.mbc.app.compose.extensions

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.mbc.app.compose.theme.Theme

@Composable
fun Modifier.blueScreenBackground(): Modifier = run {
    background(color = Theme.colors.dark100)
        .drawBehind {
            // The glow is centered horizontally, 90 dp below the top edge; dp values are converted
            // to pixels inside the draw scope.
            val radialGradientCenter = Offset(center.x, 90.dp.toPx())
            // Gradient and circle share the same radius and center, so the gradient fades out
            // exactly at the rim; the second color has no alpha byte, so it is fully transparent
            // there.
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color(
                            color = 0x332FA9FF,
                        ),
                        Color(
                            color = 0x2FA9FF,
                        )
                    ),
                    radius = 250.dp.toPx(),
                    center = radialGradientCenter
                ),
                radius = 250.dp.toPx(),
                center = radialGradientCenter
            )
        }
}
