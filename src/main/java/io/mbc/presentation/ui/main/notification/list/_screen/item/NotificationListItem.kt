/*
 * Draws one notification list entry according to its kind: either a date header or a notification
 * card.
 */
package io.mbc.presentation.ui.main.notification.list._screen.item

import androidx.compose.runtime.Composable
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.notification.list.NotificationListState

@Composable
fun NotificationListItem(
    state: NotificationListState,
    item: NotificationListState.Item,
    onPostEvent: (BaseEvent) -> Unit
) {
    // Only the date branch reads the whole state, for its localization, and only the card branch
    // gets onPostEvent.
    when (item) {
        is NotificationListState.Item.Date -> NotificationListDateItem(state.localization, item)
        is NotificationListState.Item.Notification -> NotificationListCardItem(item, onPostEvent)
    }
}
