/*
 * Shares a gestures controller through a composition local and lets a composable drive its flag
 * while in composition. BottomSheetGesturesHandler writes its argument into the current
 * controller, keeps it in sync after each composition, and restores the earlier value when it
 * leaves.
 */
package io.mbc.core_ui.compose.handler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalBottomSheetGesturesController: ProvidableCompositionLocal<BottomSheetGesturesController> =
    staticCompositionLocalOf {
        BottomSheetGesturesController()
    }

@Composable
fun rememberBottomSheetGesturesHandler(): BottomSheetGesturesController {
    return remember {
        BottomSheetGesturesController()
    }
}

@Composable
fun BottomSheetGesturesHandler(isGestureEnabled: Boolean) {
    val handler = LocalBottomSheetGesturesController.current

    DisposableEffect(handler) {
        // Captured when the effect starts, so disposal restores exactly the value seen on entry.
        val previousValue = handler.isGestureEnabled

        handler.isGestureEnabled = isGestureEnabled

        onDispose {
            handler.isGestureEnabled = previousValue
        }
    }

    // Runs after every successful composition, so a changed argument reaches the controller
    // without restarting the effect keyed only on handler.
    SideEffect {
        handler.isGestureEnabled = isGestureEnabled
    }
}
