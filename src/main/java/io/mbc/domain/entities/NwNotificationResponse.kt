/*
 * Wraps the notification list that Gson reads from the "notifications" key in one typed object.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.notification.NotificationData

public data class NwNotificationResponse(
    @SerializedName("notifications") 
    val notifications: List<NotificationData>,
)
