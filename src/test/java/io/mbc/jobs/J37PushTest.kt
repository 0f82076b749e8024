/*
 * Feeds a Firebase message with a notification part straight into the app's messaging service
 * under Robolectric, then checks the notification it shows. The title must match, and the content
 * intent must target IntentHandlerService. The notification permission is granted first, since
 * Android 13 and later need POST_NOTIFICATIONS to show notifications.
 */
package io.mbc.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import io.mbc.presentation.services.FirebaseService
import io.mbc.presentation.services.IntentHandlerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J37: a push with a notification part is shown; tapping it goes to IntentHandlerService. */
class J37PushTest : JobTest() {

    @Test
    fun pushIsShown() {
        launch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // called as the system calls the messaging service
        val service = Robolectric.setupService(FirebaseService::class.java)

        // The gcm.n. keys carry the notification part inside the RemoteMessage Bundle; gcm.n.e set
        // to "1" marks the message as a notification message.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Cash-out")
            putString("gcm.n.body", "A player waits at 501")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = eventually { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("Cash-out", shadowOf(shown).contentTitle)
        // The pending intent's saved Intent names its target component, so comparing class names
        // checks where a tap goes without firing it.
        assertEquals(IntentHandlerService::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
