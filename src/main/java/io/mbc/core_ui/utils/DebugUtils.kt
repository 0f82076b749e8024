/*
 * Runs a callback on a long press in an activity: registerOnLongTap builds the detector, then the
 * activity forwards its touch events to dispatchTouchEvent, which throws if called before
 * registration because the detector is lateinit.
 */
package io.mbc.core_ui.utils

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent

class DebugUtils(private val activity: Activity) {

    private lateinit var gestureDetector: GestureDetector

    fun registerOnLongTap(action: () -> Unit) {
        gestureDetector = GestureDetector(activity, CustomGestureDetector(action))
    }

    fun dispatchTouchEvent(e: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(e)
    }

    inner class CustomGestureDetector(private val action: () -> Unit) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event lets the detector keep tracking the gesture until it can report
         * a long press.
         */
        override fun onDown(e: MotionEvent) = true

        override fun onLongPress(e: MotionEvent) {
            action.invoke()
            super.onLongPress(e)
        }

    }

}
