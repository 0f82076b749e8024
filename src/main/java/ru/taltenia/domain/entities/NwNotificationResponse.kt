/*
 * Wraps the JSON "notifications" array as a list of NotificationData for Gson to fill.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.entities.network.notification.NotificationData

data class NwNotificationResponse(
  @SerializedName("notifications")
  val notifications: List<NotificationData>,
)
