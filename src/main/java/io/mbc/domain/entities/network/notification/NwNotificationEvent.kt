/*
 * Gson-mapped notification event carrying a change type, the current unread count and an optional
 * affected notification.
 */
package io.mbc.domain.entities.network.notification

import com.google.gson.annotations.SerializedName

data class NwNotificationEvent (
    @SerializedName("type")
    val type: Type,

    @SerializedName("unreadCount")
    val unreadCount: Int,

    @SerializedName("item")
    val item: NwNotificationData?
) {
    /**
     * Gson matches these constants to the JSON type string by name.
     */
    enum class Type {
        UNKNOWN,
        CREATE,
        UPDATE,
        DELETE
    }
}
