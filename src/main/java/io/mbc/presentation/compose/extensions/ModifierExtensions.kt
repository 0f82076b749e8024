/*
 * Supplies reusable Modifier chains: an animated shimmer placeholder, bottom-sheet background and
 * padding, a dark background with a radial glow, and bottom padding from a shared inset helper.
 * Each function is composable because it reads Theme values or calls composable helpers. The
 * shimmer modifier owns an infinite transition and a cached draw lambda that reads the animated
 * offset at draw time.
 */
package io.mbc.presentation.compose.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.maxOfImeAndNavigationBarDp
import kotlinx.collections.immutable.persistentListOf

@Composable
fun Modifier.shimmerLoading(
    isLoading: Boolean,
    durationMillis: Int = 1000,
): Modifier {
    // When not loading, the receiver comes back untouched and no transition is started.
    if (!isLoading) return this

    // With linear easing over 1000 ms, the gradient start moves diagonally from -500 to 500 px; at
    // 500 ms it sits at (0,0), then restarts at -500.
    val startValue = -500f
    val endValue = 500f
    val infiniteTransition = rememberInfiniteTransition("")
    val shimmerSize = infiniteTransition.animateFloat(
        initialValue = startValue,
        targetValue = endValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "",
    )

    val shimmerColorShades = persistentListOf(
        Theme.colors.gray300.copy(alpha = 0.50f),
        Theme.colors.gray300.copy(alpha = 1.00f),
        Theme.colors.gray300.copy(alpha = 0.50f),
    )

    // The key is the State object, not its value, so the lambda stays cached while the offset
    // changes, and only drawing repeats each frame.
    val drawFun = remember(shimmerColorShades, shimmerSize) {
        { drawScope: DrawScope ->
            val shimmerWidth = with(drawScope) { 64.dp.toPx() }
            val corner = with(drawScope) { 4f.dp.toPx() }
            // Diagonal gradient band that moves with the animated offset
            val brush = Brush.linearGradient(
                colors = shimmerColorShades,
                start = Offset(x = shimmerSize.value, y = shimmerSize.value),
                end = Offset(x = shimmerSize.value + shimmerWidth, y = shimmerSize.value + shimmerWidth),
            )
            // Outside the 64 dp band, linearGradient's default clamp mode extends the half-opacity
            // end colors, so the whole rounded rect stays tinted.
            drawScope.drawRoundRect(
                brush = brush,
                cornerRadius = CornerRadius(corner, corner)
            )
        }
    }

    return this.drawBehind(drawFun)
}

@Composable
fun Modifier.bottomSheetBackground(): Modifier {
    return background(Theme.colors.white, Theme.shapes.radiusTopStartEnd16)
}

@Composable
fun Modifier.bottomSheetPaddings(): Modifier {
    // 16f.dp is the Float overload and gives the same Dp as 16.dp.
    return padding(start = 16f.dp, top = 32.dp, end = 16f.dp, bottom = 24.dp)
}

@Composable
fun Modifier.blueScreenBackground(): Modifier {
    return background(Theme.colors.dark100)
        .drawBehind {
            // radialWidth is the horizontal midpoint and radialStartX serves as the y coordinate,
            // so on a 400 px wide view the glow centers at x=200, 90 dp down.
            val radialWidth = (size.width / 2f)
            val radialStartX = 90.dp.toPx()
            val radialCenter = Offset(x = radialWidth, y = radialStartX)
            // The gradient and the circle share the 250 dp radius, so the last gradient color
            // lands exactly on the circle's edge.
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(Color(0x332FA9FF), Color(0x002FA9FF)),
                    center = radialCenter,
                    radius = 250.dp.toPx(),
                ),
                radius = 250.dp.toPx(),
                center = radialCenter,
            )
        }
}

@Composable
fun Modifier.navigationOrImeBottomPadding(): Modifier {
    return padding(bottom = maxOfImeAndNavigationBarDp())
}
