/*
 * Receives Firebase push messages and token updates for the app. Each message goes first to the
 * chat SDK through handleRemoteMessage. Only when that returns false is a message with a
 * notification part shown as a high-priority system notification that opens MainActivity. New
 * tokens are passed on through the injected client's repository, and Koin resolves both injected
 * values lazily on first use.
 */
package com.brarono.mostbetcash.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import chat.ChatSdk

import client.ClientConfig
import client.StompClient

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.presentation.main.MainActivity
import com.squareup.picasso.Picasso

import component.ChatComponent

import delegates.PushDelegates

import java.util.Collections
import java.util.Objects

import messages.MessagePushDelegate

import org.koin.android.ext.android.inject

import push.PushMessageHandler
import push.PushReceiptTask

import timber.log.Timber

class FirebaseMessagingServiceImpl : FirebaseMessagingService() {

    private val stompClient: StompClient by inject()
    private val clientConfig: ClientConfig by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        // Resolves the injected client config before the message is handled
        Objects.requireNonNull(clientConfig)
        Timber.d("handleMessage: ${message.data}")
        val processed = handleRemoteMessage(message)
        // A message the chat SDK accepted, including one for another client, gets no system
        // notification here.
        if (processed) {
            return
        }
        // Data-only messages that the SDK did not take are only logged above.
        if (message.notification != null) {
            val notification = message.notification!!
            val channelId = getString(R.string.messaging_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)

            notificationBuilder.apply {
                setSmallIcon(R.drawable.ic_notification)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setColor(ContextCompat.getColor(this@FirebaseMessagingServiceImpl, R.color.color_notification_icon))
                // A missing title or body becomes empty text rather than null.
                setContentTitle(notification.title ?: "")
                setContentText(notification.body ?: "")
                setAutoCancel(true)
                setContentIntent(Intent(this@FirebaseMessagingServiceImpl, MainActivity::class.java).run {
                    // Request code 0 with FLAG_CANCEL_CURRENT makes each new notification replace
                    // the previous pending intent; FLAG_ONE_SHOT lets it fire once, and
                    // FLAG_IMMUTABLE is required from Android 12.
                    PendingIntent.getActivity(
                        applicationContext, 0, this,
                        PendingIntent.FLAG_ONE_SHOT or
                                PendingIntent.FLAG_CANCEL_CURRENT or
                                PendingIntent.FLAG_IMMUTABLE
                    )
                })
                if (notification.imageUrl != null) {
                    try {
                        // Picasso's get() loads the image synchronously, which works here because
                        // onMessageReceived runs off the main thread; on any failure the
                        // notification is shown without the large icon.
                        setLargeIcon(Picasso.get().load(notification.imageUrl).get())
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            // Channels exist only from Android 8.0; creating a channel whose id already exists
            // keeps the user's settings, so repeating this for each message is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = getString(R.string.messaging_notification_channel_name)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                channel.description = getString(R.string.messaging_notification_channel_description)
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 3001 means a newer notification replaces one still shown instead of
            // adding another.
            NotificationManagerCompat.from(this)
                .notify(3001, notificationBuilder.build())
        }
    }

    /** Passes the message to the chat SDK; returns true when the SDK took care of it. */
    private fun handleRemoteMessage(message: RemoteMessage): Boolean {
        // Without an SDK context nothing is handled, and the caller falls back to the plain
        // notification.
        if (ChatSdk.sdkContext == null) {
            return false
        }
        val component = ChatSdk.component() as ChatComponent
        val moshi = component.moshiProvider.get()
        // The delegate map holds a single entry, keyed JV_MESSAGE.
        val delegates = Collections.singletonMap(
            "JV_MESSAGE",
            MessagePushDelegate(component.notifierProvider.get(), component.schedulersProvider.get())
        )
        val pushDelegates = PushDelegates(delegates)
        val schedulers = component.schedulersProvider.get()
        val pushApi = component.pushApiProvider.get()
        val profileRepository = component.profileRepositoryProvider.get()
        val handler = PushMessageHandler(moshi, pushDelegates, schedulers, pushApi, profileRepository)
        ChatSdk.logInfo("Received push message")
        // A parse failure returns false, so the message can still be shown as a plain
        // notification.
        val push = try {
            handler.parse(message)
        } catch (e: Exception) {
            ChatSdk.logError("Push message parsing problem")
            return false
        }
        // The recipient is split on colons, so "client:42" gives prefix "client" and clientId
        // "42".
        val parts = push.data.recipient.split(":")
        val prefix = parts[0]
        val clientId = parts[1]
        val pushId = push.data.id
        // Only pushes for the current client get a receipt task on the background scheduler and go
        // to the delegates; a delegate failure is logged, and true is still returned.
        if (profileRepository.isCurrentClient(clientId)) {
            schedulers.background().execute(PushReceiptTask(handler, prefix, clientId, pushId))
            try {
                handler.delegates.handle(push)
            } catch (e: Exception) {
                ChatSdk.logException(e, "Push message handling problem")
            }
        } else {
            ChatSdk.logWarning("Push for another user, clientId = $clientId, pushId = $pushId")
        }
        return true
    }

    override fun onNewToken(token: String) {
        // Each refreshed token goes straight to the client repository; nothing is stored here.
        stompClient.repository.sendFirebaseToken(token)
    }
}
