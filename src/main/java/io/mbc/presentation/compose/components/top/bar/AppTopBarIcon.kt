/*
 * Renders the two top-bar icons, menu and back, each tinted white and clickable with an unbounded
 * ripple. The ripple is driven by an interaction source remembered per call. The menu icon sits in
 * a Box that overlays a small dot badge at the Box's bottom-end corner. The badge fades and scales
 * in or out whenever isBadgeVisible changes.
 */
package io.mbc.presentation.compose.components.top.bar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

@Composable
fun AppTopBarIconMenu(
    modifier: Modifier = Modifier,
    isBadgeVisible: Boolean,
    onClick: () -> Unit,
) {
    // Remembered so the same source is kept across recompositions and ripple state is not reset on
    // each one.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Icon(
            painterResource(R.drawable.ic_burger),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onClick,
                ),
            tint = Theme.colors.white,
        )
        // AnimatedVisibility keeps the dot composed until its exit animation finishes, so hiding
        // it fades and shrinks it rather than removing it at once.
        AnimatedVisibility(
            visible = isBadgeVisible,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                // Shift the badge slightly right and up from the bottom-end corner.
                .graphicsLayer {
                    // The offset is applied at draw time, so it moves only the drawn dot and
                    // leaves the Box's measured size and the icon's position unchanged.
                    translationX += 2.dp.toPx()
                    translationY -= 3.dp.toPx()
                },
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            // The theme color is read here because the Canvas draw lambda below is not a
            // composable context.
            val colorMain = Theme.colors.main500
            Canvas(Modifier.size(6.dp)) {
                // With default radius and center, the circle fills the 6dp canvas, giving a
                // 3dp-radius dot.
                drawCircle(colorMain)
            }
        }
    }
}

@Composable
fun AppTopBarIconBack(
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick,
            ),
        tint = Theme.colors.white,
    )
}
