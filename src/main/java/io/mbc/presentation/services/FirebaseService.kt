/*
 * Handles messaging callbacks: new tokens are passed to the injected interactor, and notification
 * messages become high-priority system notifications with the message image as the large icon.
 * Tapping a notification starts IntentHandlerService carrying the message's action value, which
 * then opens the main activity. The interactor must be injected in onCreate before either callback
 * runs, and data-only messages are left to the superclass.
 */
package io.mbc.presentation.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.mbc.app.R
import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.interactors.services.FirebaseInteractor
import io.mbc.presentation.Constants
import io.mbc.presentation.dagger.Dagger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class FirebaseService : FirebaseMessagingService() {

    companion object {
        private const val CHANNEL_DESCRIPTION = "Important messages goes into this channel"
        private const val CHANNEL_ID = "message_notification"
        private const val CHANNEL_NAME = "Messages"
    }

    @Inject
    internal lateinit var interactor: FirebaseInteractor

    override fun onCreate() {
        // Injection comes before super.onCreate so interactor is set by the time the messaging
        // callbacks can fire.
        Dagger.app
            .provide()
            .inject(this)

        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        interactor
            .setFirebaseToken(token)
            .execute()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val remoteNotification = message.notification

        if (remoteNotification != null) {
            // The action string rides along in the tap intent under the same key, and
            // IntentHandlerService copies it into the activity launch.
            val action = message.data["KEY_NOTIFICATION_ACTION"]

            // Image loading suspends, so it runs off the calling thread. A null or unreachable
            // image URL gives a non-success result, and the notification is then shown without a
            // large icon.
            CoroutineScope(Dispatchers.IO).launch {
                val request = ImageRequest.Builder(this@FirebaseService)
                    .data(remoteNotification.imageUrl)
                    .build()

                val imageLoader = SingletonImageLoader.get(this@FirebaseService)

                val imageResult = imageLoader.execute(request)
                val drawable = if (imageResult is SuccessResult) imageResult.image else null

                showNotification(remoteNotification, action, drawable?.toBitmap())
            }
        } else super.onMessageReceived(message)
    }

    private fun showNotification(notification: RemoteMessage.Notification, action: String?, icon: Bitmap?): Unit = this.let {
        val intent = Intent(it, IntentHandlerService::class.java)
            .putExtra("KEY_NOTIFICATION_ACTION", action)

        val builder = NotificationCompat.Builder(it, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(ContextCompat.getColor(it, R.color.blue_600))
            .setContentTitle(notification.title.orEmpty())
            .setContentText(notification.body.orEmpty())
            .setAutoCancel(true)
            .setContentIntent(providePendingIntent(intent))

        if (icon != null) builder.setLargeIcon(icon)

        // Channels exist only from API 26, and creating one whose ID already exists doesn't add a
        // duplicate, so repeating this for every message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                description = CHANNEL_DESCRIPTION
            }

            val notificationManager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Without the notification permission the message is dropped silently.
        if (ActivityCompat.checkSelfPermission(it, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The fixed ID means a newer message replaces the one already shown instead of stacking.
        NotificationManagerCompat.from(it).notify(Constants.MESSAGING_NOTIFICATION_ID, builder.build())
    }

    private fun providePendingIntent(intent: Intent): PendingIntent {
        // Request code 0 plus FLAG_CANCEL_CURRENT replaces any earlier pending intent, so only the
        // newest action is delivered. ONE_SHOT lets it fire once, and an explicit mutability flag
        // is required on Android 12 and above.
        val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getService(applicationContext, 0, intent, flags)
    }

    /**
     * Runs the wrapped request on IO inside a supervisor scope, so a failing child launched from
     * that scope doesn't cancel its siblings.
     */
    private fun <M : Any> SuspendWrapper<M>.execute() {
        CoroutineScope(Dispatchers.IO).launch {
            supervisorScope {
                request(this)
            }
        }
    }
}
