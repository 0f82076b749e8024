/*
 * Pages a franchisee's notifications and streams NotificationEvent values. It also reads one
 * notification by id and marks one notification as read.
 */
package io.mbc.domain.repositories

import androidx.paging.PagingData
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.entities.data.notification.NotificationEvent
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {

    fun subscribeNotifications(franchiseeId: Long): Flow<PagingData<NotificationData>>

    fun subscribeNotification(franchiseeId: Long): Flow<NotificationEvent>

    /**
     * Synchronous, with a non-null result.
     */
    fun getNotification(notificationId: Long): NotificationData

    suspend fun markNotificationAsRead(franchiseeId: Long, notificationId: Long)
}
