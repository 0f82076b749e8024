package io.mbc.domain.interactors.notification

import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.interactors.BaseInteractor

/**
 * Interactor that provides control on [NotificationData]
 *
 */
interface NotificationCardInteractor : BaseInteractor {

    /**
     * Mark notification as read
     *
     * @param notificationId is an ID to mark [NotificationData] as read
     */
    suspend fun markNotificationAsRead(notificationId: Long)

    /**
     * Get notification by ID
     *
     * @param notificationId is an ID to fetch [NotificationData]
     * @return [NotificationData] by given [notificationId]
     */
    fun getNotification(notificationId: Long): NotificationData
}
