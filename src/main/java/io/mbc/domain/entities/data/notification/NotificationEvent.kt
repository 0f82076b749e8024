/*
 * Converts a network notification event into a domain event carrying the change type, the unread
 * count and the optional affected notification.
 */
package io.mbc.domain.entities.data.notification

import io.mbc.domain.entities.network.notification.NwNotificationEvent

data class NotificationEvent(
  val type: Type,
  val unreadCount: Int,
  val notificationData: NotificationData?
) {

  enum class Type {
    CREATE,
    UPDATE,
    DELETE
  }

  constructor(nwNotificationEvent: NwNotificationEvent) : this(
      when (nwNotificationEvent.type) {
        // An UNKNOWN network type has no domain counterpart, so construction fails with
        // IllegalArgumentException.
        NwNotificationEvent.Type.UNKNOWN -> throw IllegalArgumentException()
        NwNotificationEvent.Type.CREATE -> Type.CREATE
        NwNotificationEvent.Type.UPDATE -> Type.UPDATE
        NwNotificationEvent.Type.DELETE -> Type.DELETE
      },
      nwNotificationEvent.unreadCount,
      nwNotificationEvent.item?.let { NotificationData(it) }
  )
}
