/*
 * Turns a notification tap into an activity launch: every extra from the starting intent is copied
 * onto an intent for SingleActivity.
 */
package io.mbc.presentation.services

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import io.mbc.presentation.ui.single.SingleActivity

class IntentHandlerService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val startIntent = Intent(applicationContext, SingleActivity::class.java)
        if (intent?.extras != null) startIntent.putExtras(intent.extras!!)

        startActivity(startIntent.addFlags(provideIntentFlags()))

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? = LocalBinder()

    private fun provideIntentFlags(): Int {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        // If the app already has a task, CLEAR_TOP with SINGLE_TOP brings an existing
        // SingleActivity forward and hands it the intent instead of stacking another. Otherwise
        // only NEW_TASK is set, which a start from a service context needs.
        return if (activityManager.appTasks.isNotEmpty()) {
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    inner class LocalBinder : Binder()
}
