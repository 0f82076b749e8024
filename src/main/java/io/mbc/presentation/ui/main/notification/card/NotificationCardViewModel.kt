/*
 * Drives the notification card screen. The screen sends events to onHandle, which routes Data to
 * loading and BackClicked to navigation, while received translations fill in the localized title.
 * Loading stores the id first, then fetches the notification into state, marks it as read and logs
 * an opened event. Going back sends the Back effect and logs a click event using the stored id.
 */
package io.mbc.presentation.ui.main.notification.card

import androidx.lifecycle.viewModelScope
import io.mbc.domain.interactors.notification.NotificationCardInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationCardViewModel @Inject constructor(
    private val interactor: NotificationCardInteractor
) : BaseComposeViewModel<NotificationCardState, NotificationCardEffect, NotificationCardEvent>(
    initState = NotificationCardState(), interactor = interactor, Translations.NotificationCard
) {

    override fun onHandle(event: NotificationCardEvent) {
        when (event) {
            is NotificationCardEvent.Data -> setData(event)
            is NotificationCardEvent.BackClicked -> onBackClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = NotificationCardState.Localization(
                    title = get(Translations.NotificationCard.Title),
                )
            )
        }
    }

    private fun setData(event: NotificationCardEvent.Data) {
        // The id is stored before the fetch, so a back click can read it from state even if
        // loading has not finished.
        setState { copy(notificationId = event.notificationId) }
        event.execute { interactor.getNotification(event.notificationId) }
            .subscribe { data -> setState { copy(notification = NotificationCardState.Notification(data)) } }

        // Marking as read is started apart from the fetch, and its result is not placed in state.
        event.execute { interactor.markNotificationAsRead(event.notificationId) }.noLoading().complete()

        // Runs in viewModelScope, so the analytic send is cancelled if the view model is cleared.
        viewModelScope.launch { interactor.sendAnalyticEvent(NotificationCardAnalyticEvent.Opened(event.notificationId)) }
    }

    private fun onBackClicked(event: NotificationCardEvent.BackClicked) {
        send(NotificationCardEffect.Back)
        // Uses the id held in state, because BackClicked carries no id of its own.
        viewModelScope.launch { interactor.sendAnalyticEvent(NotificationCardAnalyticEvent.BackClicked(state.notificationId)) }
    }

}
