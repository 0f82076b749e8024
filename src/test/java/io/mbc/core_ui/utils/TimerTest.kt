/*
 * Checks Timer's listener order on the main looper: a start event, one tick per second, and an end
 * event. It also checks that stop prevents the end event and that a past end time ends at once.
 */
package io.mbc.core_ui.utils

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerTest {

    /**
     * Every listener appends here, so one list shows both the events and their order.
     */
    private val events = mutableListOf<String>()

    /**
     * The end time is absolute, taken from the clock when the timer is built. For example, 2,997
     * ms left gives (2,997 + 999) / 1000 = 3.
     */
    private fun timer(millisLeft: Long) = Timer.Builder()
        .setEndAt(System.currentTimeMillis() + millisLeft)
        .setOnTickStartListener { events += "start" }
        // whole seconds left, rounded up: the clock moves a few millis between setEndAt and start
        .setOnTickListener { events += "tick ${(it + 999) / 1000}" }
        .setOnTickEndListener { events += "end" }
        .build()

    /**
     * Runs the tasks posted to the paused main looper as if the given time had passed.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun countsDownEverySecondThenEnds() {
        timer(3_000).start()
        // Only the start listener runs inside start(); ticks wait for the looper.
        assertEquals(listOf("start"), events)

        advance(5_000)
        // Five seconds covers the three ticks and the end with time to spare, and no extra tick
        // follows the end.
        assertEquals(listOf("start", "tick 3", "tick 2", "tick 1", "end"), events)
    }

    @Test
    fun stopCancelsWithoutEnd() {
        val timer = timer(3_000)
        timer.start()
        // By 1,500 ms, the ticks at 0 and 1,000 ms have run but not the one at 2,000 ms.
        advance(1_500)
        timer.stop()
        advance(5_000)
        assertEquals(listOf("start", "tick 3", "tick 2"), events)
    }

    @Test
    fun endTimeAlreadyPastEndsAtOnce() {
        timer(-1_000).start()
        // An end time already in the past fires start and end right away, with no tick.
        assertEquals(listOf("start", "end"), events)
    }
}
