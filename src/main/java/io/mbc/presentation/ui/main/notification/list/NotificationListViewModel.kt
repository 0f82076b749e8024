/*
 * Drives the notification list screen: on creation it requests the list, turning the interactor's
 * paged notifications into a cached flow of items with date headers between days, and stores that
 * flow in state for the UI to collect. Screen events route through onHandle, where menu and card
 * clicks become one-off effects. Opening the screen and clicking a card are also reported as
 * analytic events. Localized strings are copied into state once the base class delivers
 * translations.
 */
package io.mbc.presentation.ui.main.notification.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.mbc.core.enums.DateMask
import io.mbc.domain.interactors.notification.NotificationListInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationListViewModel @Inject constructor(
    private val interactor: NotificationListInteractor,
) : BaseComposeViewModel<
        NotificationListState, NotificationListEffect, NotificationListEvent
        >(
    initState = NotificationListState(),
    interactor = interactor,
    translationSection = Translations.NotificationList,
) {

    // Starting the load from init means the list is requested once per view model, not on every
    // recomposition.
    init {
        postExt(NotificationListEvent.NotificationList)
        interactor.sendAnalyticEvent(NotificationListAnalyticEvent.Opened)
    }

    override fun onHandle(event: NotificationListEvent) {
        when (event) {
            is NotificationListEvent.NotificationList -> getNotificationList(event)
            is NotificationListEvent.MenuClicked -> onMenuClicked(event)
            is NotificationListEvent.NotificationClicked -> onNotificationClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Localization takes its strings by position, so this order must match its constructor:
        // title, empty text, today, yesterday.
        setState {
            copy(
                localization = NotificationListState.Localization(
                    get(Translations.NotificationList.Title),
                    get(Translations.NotificationList.NoNotifications),
                    get(Translations.NotificationList.Today),
                    get(Translations.NotificationList.Yesterday),
                )
            )
        }
    }

    private fun getNotificationList(event: NotificationListEvent.NotificationList) {
        // cachedIn ties the paged data to viewModelScope, so a collector that comes back reuses
        // the loaded pages instead of restarting paging.
        val notifications: Flow<PagingData<NotificationListState.Item>> = interactor.subscribeNotifications()
            .map { pagingData ->
                // A date header goes before the first item and wherever the day changes
                pagingData.map { NotificationListState.Item.Notification(it) }.insertSeparators<NotificationListState.Item.Notification, NotificationListState.Item> { before, after ->
                    (if (before == null && after != null) {
                        after.createdAt
                    } else if (before != null && after != null && before.createdAt.format(mask = DateMask.DD_MM_YYYY) != after.createdAt.format(mask = DateMask.DD_MM_YYYY)) {
                        after.createdAt
                    } else {
                        // This covers the end of the list (after is null) and two items whose
                        // dates format to the same DD_MM_YYYY string, so neither gets a header.
                        null
                    })?.let { NotificationListState.Item.Date(it) }
                }
            }.cachedIn(
                scope = viewModelScope,
            )
        // State holds the flow itself, not a list; the UI collects it to get the pages.
        setState {
            copy(
                itemFlow = notifications,
            )
        }
    }

    private fun onMenuClicked(event: NotificationListEvent.MenuClicked) {
        send(NotificationListEffect.Menu)
    }

    private fun onNotificationClicked(event: NotificationListEvent.NotificationClicked) {
        send(NotificationListEffect.Card(notificationId = event.notificationId))
        interactor.sendAnalyticEvent(NotificationListAnalyticEvent.NotificationClicked(notificationId = event.notificationId))
    }

}
