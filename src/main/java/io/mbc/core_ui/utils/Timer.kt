package io.mbc.core_ui.utils

import android.os.CountDownTimer

/**
 * Countdown to the wall-clock time endAt (epoch millis), ticking every second on the thread that
 * calls start, which needs a Looper (the main thread in the app). start runs onTickStart, then
 * onTick with the millis left about once a second, then onTickEnd when endAt is reached; an endAt
 * already past goes straight to onTickEnd. stop cancels without calling onTickEnd.
 */
class Timer private constructor(
    private val endAt: Long,
    private val onTickStart: (() -> Unit)?,
    private val onTick: ((Long) -> Unit)?,
    private val onTickEnd: (() -> Unit)?,
) {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Starting again restarts the countdown to the same endAt.
     */
    fun start() {
        stop()
        onTickStart?.invoke()
        countDownTimer = object : CountDownTimer(endAt - System.currentTimeMillis(), TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                this@Timer.onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onTickEnd?.invoke()
            }
        }.start()
    }

    fun stop() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    class Builder {
        private var endAt: Long = 0L
        private var onTickStart: (() -> Unit)? = null
        private var onTick: ((Long) -> Unit)? = null
        private var onTickEnd: (() -> Unit)? = null

        fun setEndAt(endAt: Long) = apply { this.endAt = endAt }

        fun setOnTickStartListener(listener: () -> Unit) = apply { onTickStart = listener }

        fun setOnTickListener(listener: (millisUntilFinished: Long) -> Unit) = apply { onTick = listener }

        fun setOnTickEndListener(listener: () -> Unit) = apply { onTickEnd = listener }

        fun build(): Timer = Timer(endAt, onTickStart, onTick, onTickEnd)
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
