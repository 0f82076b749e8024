package io.mbc.presentation.extensions.badge

import io.mbc.domain.entities.BadgeData

/**
 * Sum of the three counters; Int addition wraps silently on overflow.
 */
fun BadgeData.getTotalCount(): Int {
    return cashoutCount + messageSupportUnreadCount + notificationCount
}

val BadgeData.totalCount: Int
    get() = getTotalCount()
