/*
 * Pages notifications, returns one by id without suspending, and marks one as read through a
 * suspending call.
 */
package io.mbc.domain.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.notification.NotificationData
import kotlinx.coroutines.flow.Flow

interface NotificationMediator {
    fun subscribeNotifications(): Flow<PagingData<NotificationData>>

    fun getNotification(notificationId: Long): NotificationData

    suspend fun markNotificationAsRead(notificationId: Long)
}
