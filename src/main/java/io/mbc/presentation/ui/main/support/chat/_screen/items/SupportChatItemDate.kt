/*
 * Draws a date separator for the support chat: a centred label between two thin gray lines that
 * fill the rest of the row. The label compares the item's date with a freshly created DateTime()
 * and picks a full date, a day-and-month date or the localized "today" text. Three previews render
 * the separator for a date made by DateTime(), one shifted back a month and one shifted back a
 * year.
 */
package io.mbc.presentation.ui.main.support.chat._screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.main.support.chat.SupportChatState
import io.mbc.presentation.ui.main.support.chat._screen.getSupportChatLocalizationMocks

import kotlinx.datetime.TimeZone

@Composable
fun SupportChatItemDate(
    localization: SupportChatState.Localization,
    item: SupportChatState.Item.Date,
) {
    // The vertical padding puts 16dp of space above and below the separator.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
    ) {
        // Both spacers carry weight(1f), so they split the width the text leaves over equally and
        // the label stays centred.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 1dp-high gray line; its width comes only from the weight shared with the matching
            // spacer after the text.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(Theme.colors.gray300)
            )
            AppText(
                text = remember(item, localization) {
                    val dateTimeNow = DateTime()
                    // The branch order matters: a different year gives DD_MM_YYYY, and the month
                    // is compared only when the years already match.
                    when {
                        dateTimeNow.getYear() != item.dateTime.getYear() -> {
                            item.dateTime.format(TimeZone.currentSystemDefault(), DateMask.DD_MM_YYYY)
                        }
                        dateTimeNow.getMonth() != item.dateTime.getMonth() -> {
                            item.dateTime.format(TimeZone.currentSystemDefault(), DateMask.DD_MMMM)
                        }
                        // Reached only when year and month match. If DateTime() gives the 15th, an
                        // item on the 15th shows localization.today and an item on the 3rd falls
                        // to the else branch.
                        dateTimeNow.getDayOfMonth() == item.dateTime.getDayOfMonth() -> {
                            localization.today
                        }
                        else -> {
                            item.dateTime.format(TimeZone.currentSystemDefault(), DateMask.DD_MMMM)
                        }
                    }
                },
                color = Theme.colors.gray400,
                style = Theme.styles.headline_H4,
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(1.dp)
                    .background(Theme.colors.gray300)
            )
        }
    }
}

@Preview
@Composable
fun SupportChatItemDate_Preview_Today() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        SupportChatItemDate(
            localization = getSupportChatLocalizationMocks(),
            item = SupportChatState.Item.Date(DateTime()),
        )
    }
}

/**
 * This normally hits the month branch (DD_MMMM), but when subtracting a month crosses into the
 * previous year, the year branch (DD_MM_YYYY) wins.
 */
@Preview
@Composable
fun SupportChatItemDate_Preview_PreviousMonth() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        SupportChatItemDate(
            localization = getSupportChatLocalizationMocks(),
            item = SupportChatState.Item.Date(DateTime().minus(months = 1)),
        )
    }
}
/**
 * A one-year shift always differs in year, so this preview shows the DD_MM_YYYY format.
 */
@Preview
@Composable
fun SupportChatItemDate_Preview_PreviousYear() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Theme.colors.white)
            .padding(16.dp)
    ) {
        SupportChatItemDate(
            localization = getSupportChatLocalizationMocks(),
            item = SupportChatState.Item.Date(DateTime().minus(years = 1)),
        )
    }
}
