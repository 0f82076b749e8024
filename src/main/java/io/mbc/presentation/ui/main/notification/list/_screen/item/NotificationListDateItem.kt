/*
 * Renders a date header in the notification list, turning the item's date into a localized today
 * or yesterday label, a day and month, or a full date. The label is built in a lambda handed to
 * rememberUntilNextDay with the localization and item. The four previews below each supply a date
 * meant to reach one branch of that choice.
 */
package io.mbc.presentation.ui.main.notification.list._screen.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.compose.rememberUntilNextDay
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.notification.list.NotificationListState
import io.mbc.presentation.ui.main.notification.list._screen.notificationListLocalization

@Composable
fun NotificationListDateItem(localization: NotificationListState.Localization, item: NotificationListState.Item.Date) {
    // Full width with 5 dp of vertical padding separates the header from the surrounding list
    // items.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 5.dp)
    AppText(
        modifier,
        rememberUntilNextDay(localization, item) {
            // The current time is read inside the lambda, so today and yesterday are judged when
            // the label is computed, not when the item was made.
            val now = DateTime()
            val today = now.format(mask = DateMask.DD_MMMM_YYYY)
            val yesterday = now.minus(days = 1).format(mask = DateMask.DD_MMMM_YYYY)
            // Dates are compared as formatted day-month-year text, not as timestamps, so any time
            // on the same calendar day matches, such as an item at 23:59 yesterday.
            val dateText = item.dateTime.format(mask = DateMask.DD_MMMM_YYYY)
            // Today and yesterday get localized labels; dates of the current year omit the year
            when (dateText) {
                today -> localization.today
                yesterday -> localization.yesterday
                else -> if (item.dateTime.getYear() == now.getYear()) {
                    item.dateTime.format(mask = DateMask.DD_MMMM)
                } else {
                    // Reuses the full date already formatted for the comparison.
                    dateText
                }
            }
        },
        Theme.colors.black,
        Theme.styles.headline_H3
    )
}

@Composable
@Preview
fun NotificationListDateItem_Preview_Today() {
    // A full-width white box with 16 dp padding keeps the black headline readable in the preview.
    Box(
        Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        NotificationListDateItem(
            notificationListLocalization,
            NotificationListState.Item.Date(DateTime())
        )
    }
}

@Composable
@Preview
fun NotificationListDateItem_Preview_Yesterday() {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        NotificationListDateItem(
            notificationListLocalization,
            NotificationListState.Item.Date(DateTime().minus(days = 1))
        )
    }
}

@Composable
@Preview
fun NotificationListDateItem_Preview_InThisYear() {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        NotificationListDateItem(
            notificationListLocalization,
            NotificationListState.Item.Date(DateTime().minus(days = 2))
        )
    }
}

@Composable
@Preview
fun NotificationListDateItem_Preview_InAnotherYear() {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        NotificationListDateItem(
            notificationListLocalization,
            NotificationListState.Item.Date(DateTime().minus(years = 1))
        )
    }
}
