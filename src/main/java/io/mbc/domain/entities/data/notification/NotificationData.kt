/*
 * Turns a network notification into the domain notification record by copying every field in
 * constructor order; only imageUrl may be null.
 */
package io.mbc.domain.entities.data.notification

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.notification.NwNotificationData

data class NotificationData(
  val id: Long,
  val title: String,
  val body: String,
  val iconUrl: String,
  val imageUrl: String?,
  val createdAt: DateTime,
  val updatedAt: DateTime,
  val isRead: Boolean
) {
  /**
   * The mapping is positional, so reordering the primary parameters requires updating this
   * argument list to match.
   */
  constructor(nwNotificationData: NwNotificationData) : this(
      nwNotificationData.id,
      nwNotificationData.title,
      nwNotificationData.body,
      nwNotificationData.iconUrl,
      nwNotificationData.imageUrl,
      nwNotificationData.createdAt,
      nwNotificationData.updatedAt,
      nwNotificationData.isRead
  )
}
