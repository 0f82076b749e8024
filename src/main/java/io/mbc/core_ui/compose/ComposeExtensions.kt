/*
 * Turns optional values into optional composable slots, exposes a countdown string that ticks each
 * second, and caches a calculation until local midnight. The countdown and the day cache each run
 * a LaunchedEffect loop that writes remembered state, which recomposes whatever reads it.
 */
package io.mbc.core_ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import io.mbc.core.utils.TimeConverter
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/**
 * Returns null when the receiver is null, so the result can go straight into an optional
 * composable slot.
 */
@Composable
fun <M> M?.composableNullable(
    composableFun: @Composable (M) -> Unit
): (@Composable () -> Unit)? = this?.let {
    {
        composableFun(it)
    }
}

@Composable
fun Boolean.takeComposableNullable(
    composableFun: @Composable () -> Unit
): (@Composable () -> Unit)? = if (this) {
    {
        composableFun()
    }
} else null

@Composable
fun rememberCountdownTime(
    endTimeMillis: Long,
    onFinished: (() -> Unit)? = null
): State<String> {
    val text = remember { mutableStateOf("00:00") }

    // Computed on every recomposition, so the first frame shows a current value before the effect
    // starts.
    val remaining = endTimeMillis - System.currentTimeMillis()
    text.value = TimeConverter.formatWithColon(remaining.coerceAtLeast(0))


    // Lets the loop call the latest onFinished without restarting when the callback changes.
    val onFinishedState = rememberUpdatedState(onFinished)

    // Restarts only when endTimeMillis changes; a negative remaining time shows as 0 and ends the
    // loop after one onFinished call.
    LaunchedEffect(endTimeMillis) {
        while (true) {
            val remaining = endTimeMillis - System.currentTimeMillis()
            text.value = TimeConverter.formatWithColon(remaining.coerceAtLeast(0))

            if (remaining <= 0) {
                onFinishedState.value?.invoke()
                break
            }
            delay(1000L)
        }
    }

    return text
}

@Composable
fun <T> rememberUntilNextDay(
    vararg keys: Any?,
    calculation: () -> T
): T {
    val dayTrigger = remember { mutableIntStateOf(0) }

    // Bump the trigger at every local midnight so the calculation is redone
    LaunchedEffect(Unit) {
        while (true) {
            val now = ZonedDateTime.now()
            val nextMidnight = now.toLocalDate()
                .plusDays(1)
                .atStartOfDay(now.zone)
            val delayMillis = Duration.between(now, nextMidnight).toMillis()
            // At 23:59:30 the wait is 30,000 ms; the floor of 1 keeps the delay positive.
            delay(delayMillis.coerceAtLeast(1))
            dayTrigger.intValue++
        }
    }
    return remember(*keys, dayTrigger.intValue) { calculation() }
}
