/*
 * Ties notification operations to the franchisee id injected at construction. The paged stream and
 * read marking pass that id on each call, while a lookup of one notification goes by its own id
 * only.
 */
package io.mbc.data.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.mediators.NotificationMediator
import io.mbc.domain.repositories.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationMediatorImpl @Inject constructor(
    private val franchiseeId: Long,
    private val notificationRepository: NotificationRepository,
) : NotificationMediator {

    override fun subscribeNotifications(): Flow<PagingData<NotificationData>> =
        notificationRepository.subscribeNotifications(franchiseeId)

    override fun getNotification(notificationId: Long): NotificationData =
        notificationRepository.getNotification(notificationId)

    /**
     * Marking a notification as read sends both the franchisee id and the notification id to the
     * repository.
     */
    override suspend fun markNotificationAsRead(notificationId: Long) {
        notificationRepository.markNotificationAsRead(franchiseeId, notificationId)
    }
}
