package io.mbc.domain.interactors.notification

import androidx.paging.PagingData
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

/**
 * Interactor that provides control on [NotificationData]
 *
 */
interface NotificationListInteractor : BaseInteractor {

    /**
     * Subscribe on all notifications
     *
     * @return [Flow] that emits [NotificationData]
     */
    fun subscribeNotifications(): Flow<PagingData<NotificationData>>
}
