/*
 * Exposes the mediator's paged notification stream unchanged; paging, loading and caching are left
 * to NotificationMediator and the Paging library. The language and localization mediators are
 * passed only to the base class, and the class holds no state of its own.
 */
package io.mbc.domain.interactors.notification.impl

import androidx.paging.PagingData
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.notification.NotificationListInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.NotificationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationListInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val notificationMediator: NotificationMediator
) : BaseInteractorImpl(
    localizationMediator,
    languageMediator
), NotificationListInteractor {

    /**
     * Each call returns the flow obtained from a fresh call to the mediator.
     */
    override fun subscribeNotifications(): Flow<PagingData<NotificationData>> {
        return notificationMediator.subscribeNotifications()
    }
}
