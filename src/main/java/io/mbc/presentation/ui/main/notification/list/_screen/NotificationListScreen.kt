/*
 * Shows a paged list of notifications and date entries, driven by a view model through state,
 * events and one-shot effects. The stateful overload collects the view model's state and effects,
 * turns menu and card effects into the caller's navigation callbacks, and passes state and an
 * event sink to the stateless overload. That overload draws the top bar, a lazy list of paged
 * items with dividers between neighbouring notifications, and a fading empty message. The preview
 * and the localization helpers feed the stateless overload fixed paging data and mock
 * translations.
 */
package io.mbc.presentation.ui.main.notification.list._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.compose.paging.getOrNull
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconMenu
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.compose.utils.navigationBarHeightDp
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.notification.list.NotificationListEffect
import io.mbc.presentation.ui.main.notification.list.NotificationListEvent
import io.mbc.presentation.ui.main.notification.list.NotificationListState
import io.mbc.presentation.ui.main.notification.list.NotificationListViewModel
import io.mbc.presentation.ui.main.notification.list._screen.item.NotificationListItem
import kotlinx.coroutines.flow.flowOf

/**
 * Stateful entry point; unless a view model is passed in, one is taken from the app's Dagger
 * graph.
 */
@Composable
fun NotificationListScreen(
    viewModel: NotificationListViewModel = daggerViewModel { Dagger.app.main.notification.provide().notificationListViewModel },
    onMenuClicked: () -> Unit,
    onNotificationClicked: (Long) -> Unit,
) {

    // Collecting as Compose state makes every new state value recompose the stateless overload
    // below.
    val state = viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, so the collector starts once while the screen stays composed and is cancelled
    // when it leaves; each effect is handled exactly as it arrives.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                // The callbacks are reached only from here, so a tap in the UI navigates only
                // after the view model emits the matching effect.
                NotificationListEffect.Menu -> onMenuClicked.invoke()
                is NotificationListEffect.Card -> onNotificationClicked.invoke(effect.notificationId)
            }
        }
    }

    AppGeneralEffects(model = viewModel)

    NotificationListScreen(state = state.value, onPostEvent = onPostEvent)
}

/**
 * Stateless layout, shared with the preview; every user action leaves as a BaseEvent through
 * onPostEvent instead of a direct callback.
 */
@Composable
fun NotificationListScreen(state: NotificationListState, onPostEvent: (BaseEvent) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Theme.colors.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The menu icon's badge follows state.isBadgeVisible, and a tap posts MenuClicked rather
        // than calling onMenuClicked.
        AppTopBar(
            title = state.localization.title,
            actions = {
                AppTopBarIconMenu(isBadgeVisible = state.isBadgeVisible) { onPostEvent(NotificationListEvent.MenuClicked) }
            },
        )

        // Collects the paging flow held in state, so the list shows whatever PagingData that flow
        // emits.
        val pagingItems = state.itemFlow.collectAsLazyPagingItems()

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The Column pads only the status bar, so the bottom content padding adds the
            // navigation bar height plus 24dp to keep the last item clear of it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Theme.colors.white),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = navigationBarHeightDp() + 24.dp,
                ),
            ) {
                // Keys come from each item's id, so Date and Notification entries need ids that
                // are unique across the whole list; a null item at an index renders nothing.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.id },
                ) { index ->
                    val item = pagingItems[index] ?: return@items
                    // The next item is read only to decide whether a divider follows the current
                    // one.
                    val nextItem = pagingItems.getOrNull(index + 1)

                    NotificationListItem(state = state, item = item, onPostEvent = onPostEvent)

                    // With the preview data Date, N1, Date, N2, N3, only N2 gets a divider, since
                    // N1 is followed by a Date and N3 by a Date; Date, N4, N5, N6 puts dividers
                    // under N4 and N5.
                    if (item is NotificationListState.Item.Notification && nextItem != null && nextItem is NotificationListState.Item.Notification) {
                        // Adds 16dp before the divider, on top of the list's 16dp spacing between
                        // items.
                        Spacer(modifier = Modifier.height(height = 16.dp))

                        AppDivider()
                    }
                }
            }

            // Fully qualified to call the plain overload rather than the ColumnScope extension of
            // the enclosing Column; it shows only when there are no items and the load state is
            // idle, so the message stays hidden while a load is running.
            androidx.compose.animation.AnimatedVisibility(
                visible = pagingItems.itemCount == 0 && pagingItems.loadState.isIdle,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Centred in the Box by its contentAlignment, over the empty list.
                AppText(
                    text = state.localization.noNotifications,
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H2,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
@Preview(
    showSystemUi = true,
)
/**
 * Renders the stateless screen with the system UI shown.
 */
fun NotificationListScreen_Preview() {
    // A static single-page PagingData with ids 1 to 8 and dates relative to now, so both the date
    // rows and the divider rule can be seen.
    val state = NotificationListState(
        localization = getNotificationListLocalization(),
        itemFlow = flowOf(
            PagingData.from(
                data = listOf(
                    NotificationListState.Item.Date(dateTime = DateTime()),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 1)),
                    NotificationListState.Item.Date(dateTime = DateTime().minus(hours = 1)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 2)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 3, isRead = true)),
                    NotificationListState.Item.Date(dateTime = DateTime().minus(hours = 2)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 4, isRead = true)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 5, isRead = true)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 6, isRead = true)),
                    NotificationListState.Item.Date(dateTime = DateTime().minus(days = 1)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 7, isRead = true)),
                    NotificationListState.Item.Notification(notificationData = Mocks.getNotificationData(id = 8, isRead = true)),
                ),
            ),
        ),
    )

    // Events are dropped in the preview.
    NotificationListScreen(state = state, onPostEvent = {})
}

/**
 * Fills each localized string from its translation key's mockValue.
 */
fun getNotificationListLocalization() = NotificationListState.Localization(
    title = Translations.NotificationList.Title.mockValue,
    noNotifications = Translations.NotificationList.NoNotifications.mockValue,
    today = Translations.NotificationList.Today.mockValue,
    yesterday = Translations.NotificationList.Yesterday.mockValue,
)

/**
 * The preview localization as a property, for the item previews.
 */
val notificationListLocalization @JvmName("notificationListLocalizationMock") get() = getNotificationListLocalization()
