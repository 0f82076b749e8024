/*
 * Builds a side drawer that slides over the screen content, following drags and settling open or
 * closed when a drag ends. The remembered AppDrawerState holds the pixel offset and does the
 * opening, closing and snapping. The composable reads that offset each frame to place the panel
 * and set the scrim's darkness. Drags start either from a thin strip at the start edge while the
 * drawer is closed, or on the panel itself, and both share one draggable state and one settle
 * rule.
 */
package io.mbc.presentation.compose.components.navigation

import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Converts the width to pixels once per density so the drawer state works only in pixels.
 */
@Composable
fun rememberAppDrawerState(drawerWidth: Dp): AppDrawerState {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val scope = rememberCoroutineScope()
    val isRtl = layoutDirection == LayoutDirection.Rtl
    val drawerWidthPx = with(density) { drawerWidth.toPx() }
    // A change of width, direction or scope builds a fresh AppDrawerState instead of reusing the
    // old one.
    return remember(drawerWidthPx, isRtl, scope) {
        AppDrawerState(
            drawerWidthPx = drawerWidthPx,
            isRtl = isRtl,
            scope = scope,
        )
    }
}

/**
 * Children are stacked in order: content, edge strip, scrim and then the drawer panel, so later
 * layers receive touches first.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppNavigationDrawer(
    modifier: Modifier = Modifier,
    appDrawerState: AppDrawerState,
    edgeSwipeThreshold: Dp = 20.dp,
    drawerContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val drawerWidthPx = appDrawerState.drawerWidthPx
    // Dragging only moves the drawer once a touch started at the edge or on the drawer itself
    var allowDrag by remember { mutableStateOf(false) }

    val draggableState = rememberDraggableState { delta ->
        if (!allowDrag) return@rememberDraggableState
        // With a 300 px drawer in LTR, an offset of -100 and a delta of -250 give -350, which is
        // clamped to -301.
        val newOffset = appDrawerState.offset.value + delta
        // The offset stays between 0, fully shown, and one pixel beyond the drawer width to the
        // left, or to the right in RTL. Deltas toward the drawer's edge move it toward closed.
        appDrawerState.snapTo(
            if (isRtl) newOffset.coerceIn(0f, drawerWidthPx + 1f)
            else newOffset.coerceIn(-drawerWidthPx - 1f, 0f)
        )
    }

    // Alpha falls linearly from 0.3 when fully shown to 0 at the drawer's width; for example,
    // offset -150 with width 300 gives 0.5 × 0.3 = 0.15. Past the width the value is clamped to 0.
    val scrimAlpha = remember(appDrawerState.offset.value) {
        (1f - abs(appDrawerState.offset.value) / drawerWidthPx)
            .coerceIn(0f, 1f) * 0.3f
    }

    // The drawer settles open when it is more than half shown or when it is flung toward the open
    // side faster than 1000 px/s. In LTR with width 300, an offset of -120 opens, and an offset of
    // -200 opens only with a velocity above 1000.
    val onDragStopped: suspend CoroutineScope.(Float) -> Unit = { velocity ->
        val shouldOpen = if (isRtl) {
            appDrawerState.offset.value < drawerWidthPx / 2 || velocity < -1000f
        } else {
            appDrawerState.offset.value > -drawerWidthPx / 2 || velocity > 1000f
        }
        if (shouldOpen) {
            appDrawerState.open()
        } else {
            appDrawerState.close()
        }
    }

    // This runs on every recomposition while the drawer is open, so focus such as the keyboard
    // stays cleared behind it.
    if (appDrawerState.isOpen)
        LocalFocusManager.current.clearFocus()

    // Back is intercepted only while the drawer is open, and then it closes the drawer instead of
    // leaving the screen.
    BackHandler(enabled = appDrawerState.isOpen) {
        appDrawerState.close()
    }

    Box(Modifier.fillMaxSize()) {
        content()
        // The strip exists only while the drawer is closed. CenterStart places it on the left in
        // LTR and on the right in RTL.
        if (!appDrawerState.isOpen) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .width(edgeSwipeThreshold)
                    .align(Alignment.CenterStart)
                    .pointerInteropFilter {
                        if (it.action == MotionEvent.ACTION_DOWN) {
                            allowDrag = true
                        }
                        // Returning false leaves the event unconsumed, so the draggable below
                        // still receives the same gesture.
                        false
                    }
                    .draggable(
                        state = draggableState,
                        orientation = Orientation.Horizontal,
                        onDragStopped = onDragStopped
                    )
            )
        }
        // The scrim is removed once alpha reaches 0, so it stops covering the content and taking
        // taps.
        if (scrimAlpha > 0f) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = scrimAlpha))
                    .pointerInput(Unit) {
                        detectTapGestures {
                            appDrawerState.close()
                        }
                    }
            )
        }
        // The panel is laid out at its full width and moved only by graphicsLayer translation, so
        // dragging changes drawing without changing layout.
        Box(
            Modifier
                .fillMaxHeight()
                .width(with(density) { drawerWidthPx.toDp() })
                .graphicsLayer { translationX = appDrawerState.offset.value }
                .clipToBounds()
                .background(MaterialTheme.colorScheme.surface)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStarted = { allowDrag = true },
                    onDragStopped = onDragStopped
                )
        ) { drawerContent() }
    }
}
