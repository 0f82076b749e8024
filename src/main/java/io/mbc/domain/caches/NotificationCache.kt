/*
 * Declares notification storage: a snapshot list changed by suspend bulk or single submits,
 * removal by id, and clear.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.notification.NotificationData

interface NotificationCache {
    fun getAll(): List<NotificationData>

    suspend fun submit(list: List<NotificationData>)
    suspend fun submit(notificationData: NotificationData)
    suspend fun remove(notificationId: Long)
    suspend fun clear()
}
