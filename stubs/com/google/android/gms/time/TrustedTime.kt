// Stand-in for play-services-time (not served here): com.google.android.gms.time.TrustedTime and
// TrustedTimeClient. The time comes from this device's system clock; no time server is asked.
package com.google.android.gms.time

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TrustedTime {

    @JvmStatic
    fun createClient(context: Context): Task<TrustedTimeClient> = Tasks.forResult(SystemClockTrustedTimeClient)

    private object SystemClockTrustedTimeClient : TrustedTimeClient {
        override fun computeCurrentUnixEpochMillis(): Long = System.currentTimeMillis()
    }
}

interface TrustedTimeClient {
    /** Milliseconds since the Unix epoch. */
    fun computeCurrentUnixEpochMillis(): Long?
}
