package io.mbc.presentation.ui.main.refill.player.sort.picker._screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import io.mbc.app.R
import io.mbc.presentation.compose.theme.Theme

/**
 * Kept in an object so one instance of this icon lambda is shared by every use rather than rebuilt
 * on each composition.
 */
internal object ComposableSingletonsRefillPlayerSortPickerScreenKt {

    // "Done" icon content for an AnimatedVisibility block
    @Suppress("UNCHECKED_CAST")
    val doneIcon: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = run {
        val content: @Composable AnimatedVisibilityScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_done),
                contentDescription = null,
                tint = Theme.colors.secondary500
            )
        }
        // The key identifies this group; false marks
        // the lambda untracked because its body never changes. The cast fits the
        // AnimatedVisibility content signature.
        composableLambdaInstance(
            820889156, false, content
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
    }
}
