/*
 * Passes notification lookup and read-marking straight through to NotificationMediator, with no
 * state or caching of its own. The language and localization mediators are handed only to the base
 * class. The lookup does not suspend, so its result comes from the mediator right away, while
 * marking as read suspends until the mediator completes.
 */
package io.mbc.domain.interactors.notification.impl

import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.notification.NotificationCardInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.NotificationMediator
import javax.inject.Inject

class NotificationCardInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val notificationMediator: NotificationMediator
) : BaseInteractorImpl(
    localizationMediator,
    languageMediator
), NotificationCardInteractor {

    override fun getNotification(notificationId: Long): NotificationData {
        return notificationMediator.getNotification(notificationId)
    }

    override suspend fun markNotificationAsRead(notificationId: Long) {
        notificationMediator.markNotificationAsRead(notificationId)
    }
}
