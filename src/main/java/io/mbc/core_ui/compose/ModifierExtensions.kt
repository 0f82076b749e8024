package io.mbc.core_ui.compose

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private const val DEBOUNCE_MILLIS = 500L

/**
 * clickable that ignores taps coming within DEBOUNCE_MILLIS of the last handled one, so a double
 * tap runs onClick once.
 */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    val lastClickMillis = remember { mutableLongStateOf(-DEBOUNCE_MILLIS) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis.longValue >= DEBOUNCE_MILLIS) {
            lastClickMillis.longValue = now
            onClick()
        }
    }
}
