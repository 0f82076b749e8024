/*
 * Adds the cashout, unread support-message and notification counts into one badge total, which is
 * also exposed as a property.
 */
package io.mbc.presentation.extensions.badge

import io.mbc.domain.entities.BadgeData

fun BadgeData.getTotalCount(): Int {
    return cashoutCount + messageSupportUnreadCount + notificationCount
}

@get:JvmName("totalCountOf")
val BadgeData.totalCount: Int
    get() = getTotalCount()
