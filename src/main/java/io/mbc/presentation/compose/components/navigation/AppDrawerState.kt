/*
 * Holds a drawer's horizontal offset as an Animatable plus an open/closed value that Compose can
 * observe. Each move launches a coroutine on the given scope, changes the offset, and only
 * afterwards updates currentValue, so that value trails the animation.
 */
package io.mbc.presentation.compose.components.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppDrawerState(
    val drawerWidthPx: Float,
    val isRtl: Boolean,
    private val scope: CoroutineScope,
) {
    // One extra pixel past the drawer width so the drawer is fully off-screen when closed
    private val closedOffset = if (isRtl) drawerWidthPx + 1f else -drawerWidthPx - 1f

    /**
     * Starts at the closed position; for example, a 300px left-to-right drawer starts at -301.
     */
    internal val offset = Animatable(closedOffset)

    private val _currentValue: MutableState<AppDrawerValue> = mutableStateOf(AppDrawerValue.Closed)
    val currentValue: AppDrawerValue get() = _currentValue.value

    /**
     * Counts as open within 1px of zero; for left-to-right, -0.5 is open and -2 is closed.
     */
    val isOpen: Boolean get() = if (isRtl) offset.value <= 1f else offset.value >= -1f

    fun open() {
        scope.launch {
            offset.animateTo(
                0f,
                tween(220),
            )
            // This is set only after the 220ms tween ends, so currentValue reads Closed while the
            // drawer is still opening.
            _currentValue.value = AppDrawerValue.Open
        }
    }

    fun close() {
        scope.launch {
            offset.animateTo(
                closedOffset,
                tween(220),
            )
            _currentValue.value = AppDrawerValue.Closed
        }
    }

    /**
     * Unlike open and close, the resulting value comes from where the offset lands, so snapping to
     * -0.5 reports Open.
     */
    internal fun snapTo(value: Float) {
        scope.launch {
            offset.snapTo(value)
            updateStateByOffset()
        }
    }

    internal fun animateTo(value: Float) {
        scope.launch {
            offset.animateTo(value, tween(220))
            updateStateByOffset()
        }
    }

    private fun updateStateByOffset() {
        _currentValue.value = if (isOpen) AppDrawerValue.Open else AppDrawerValue.Closed
    }
}
