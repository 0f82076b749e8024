/*
 * Holds one page of domain notifications plus the total count reported for that page.
 */
package io.mbc.domain.entities.data.notification

import io.mbc.domain.entities.network.notification.NwNotificationPageResponse

class NotificationPageData(
  val list: List<NotificationData>,
  val totalCount: Int
) {

  /**
   * Each network item is converted in order; totalCount is copied from the response, not computed
   * from the list size.
   */
  constructor(nwNotificationPageResponse: NwNotificationPageResponse) : this(
      nwNotificationPageResponse.items.map { NotificationData(it) },
      nwNotificationPageResponse.totalCount
  )
}
