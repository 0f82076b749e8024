/*
 * Holds three counts together: cashouts, unread support messages and notifications.
 */
package io.mbc.domain.entities

data class BadgeData(val cashoutCount: Int, val messageSupportUnreadCount: Int, val notificationCount: Int)
