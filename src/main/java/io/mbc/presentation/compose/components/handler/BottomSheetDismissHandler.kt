package io.mbc.presentation.compose.components.handler

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import io.mbc.presentation.compose.local.BottomSheetDismissReason
import io.mbc.presentation.compose.local.LocalBottomSheetDismissHost

/** Единый обработчик закрытия bottom sheet по системному back, swipe и программному close. */
@Composable
public fun BottomSheetDismissHandler(
    enabled: Boolean = true,
    onBackClicked: (() -> Unit)? = null,
    onSwipe: (() -> Unit)? = null,
    onProgrammatic: (() -> Unit)? = null,
) {
    val host = LocalBottomSheetDismissHost.current
    val currentOnBackClicked = rememberUpdatedState(onBackClicked)
    val currentOnSwipe = rememberUpdatedState(onSwipe)
    val currentOnProgrammatic = rememberUpdatedState(onProgrammatic)

    // Re-keyed only on host and enabled, so registration passes wrappers that read the latest
    // callbacks when invoked.
    DisposableEffect(host, enabled) {
        if (enabled) {
            host.register(
                { currentOnBackClicked.value?.invoke() },
                { currentOnSwipe.value?.invoke() },
                { currentOnProgrammatic.value?.invoke() },
            )
        }
        // Unregister runs on every disposal, including when enabled was false and nothing was
        // registered.
        onDispose { host.unregister() }
    }

    // Remembered per host so BackHandler keeps one lambda instance across recompositions.
    val onBack = remember(host) {
        { host.markClosing(BottomSheetDismissReason.BackPress) }
    }

    BackHandler(
        enabled = enabled,
        onBack = onBack,
    )
}
