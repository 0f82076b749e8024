/*
 * Exposes a no-op method and a static wrapper that constructs a NotificationChannel, a class that
 * needs API level 26.
 */
package io.mbc.core_ui.views.code

import android.app.NotificationChannel

object CodeViewExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun doNothing() {
    }

    @JvmStatic
    fun createChannel(id: String?, name: CharSequence?, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }
}
