/*
 * Draws one player-refill transaction as a rounded gray card. The top row shows the formatted
 * amount and creation time, with a status badge on the right whose colors animate when the status
 * changes. Below a divider come label/value rows: player id, an optional name, cashpoint,
 * transaction number and an optional completion time. Only for an accepted item, two full-width
 * buttons send a received or cancel event with the item's transactionId through onPostEvent; the
 * caller decides what happens next. Three previews build items from mock RefillPlayerData with
 * different statuses.
 */
package io.mbc.presentation.ui.main.refill.player.form._screen.items

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.domain.Mocks
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextName
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form._screen.refillPlayerFormLocalization

/**
 * Stateless card: everything it shows comes from item and stateLocalization, and its only output
 * is the events passed to onPostEvent. Derived strings sit in remember blocks, so they are rebuilt
 * only when their keys change, not on every recomposition.
 */
@Composable
fun RefillPlayerFormItem(
    stateLocalization: RefillPlayerFormState.Localization,
    item: RefillPlayerFormState.Item,
    onPostEvent: (BaseEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Theme.colors.gray100,
                shape = Theme.shapes.radius12
            )
            .padding(all = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1F) gives this column all the width left in the row, so the status badge
            // keeps its natural width at the right edge and long amounts wrap here rather than
            // squeezing the badge.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Keyed on both amount and currencyData, so a change to either one reformats the
                // text; the formatting itself is done by the currency format extension.
                val amount = remember(key1 = item.amount, key2 = item.currencyData) {
                    item.currencyData.format(amount = item.amount)
                }
                AppText(
                    text = amount,
                    color = Theme.colors.black,
                    style = Theme.styles.headline_H2
                )
                // Uses the day–month name–year mask; the completion row further down uses a
                // numeric DD_MM_YYYY_HH_MM mask instead.
                val createdAt = remember(key1 = item.createdAt) {
                    item.createdAt.format(mask = DateMask.D_MMM_YYYY_HH_MM)
                }
                AppText(
                    text = createdAt,
                    color = Theme.colors.black,
                    style = Theme.styles.table_S
                )
            }
            // The badge background is picked by direct enum comparison: ACCEPTED maps to
            // secondary, CANCELED to error, and every other status to success. When the status
            // changes, the color animates toward the new target, e.g. ACCEPTED to CANCELED fades
            // from secondary50 to error50. Reading .value here recomposes the badge on each
            // animation frame.
            val color = animateColorAsState(
                targetValue = when(item.status) {
                    RefillPlayerData.Status.ACCEPTED -> {
                        Theme.colors.secondary50
                    }
                    RefillPlayerData.Status.CANCELED -> {
                        Theme.colors.error50
                    }
                    else -> {
                        Theme.colors.success50
                    }
                }
            ).value
            // Text color follows the same three-way mapping as the background, using the 500
            // shades so the text stays readable on the matching 50 background.
            val textColor = animateColorAsState(
                targetValue = when(item.status) {
                    RefillPlayerData.Status.ACCEPTED -> {
                        Theme.colors.secondary500
                    }
                    RefillPlayerData.Status.CANCELED -> {
                        Theme.colors.error500
                    }
                    else -> {
                        Theme.colors.success500
                    }
                }
            ).value
            // The label uses the status helpers, not enum equality: accepted shows the
            // in-processing text, canceled shows the canceled text, anything else shows completed.
            // It is keyed only on item.status, so stateLocalization is read again only when the
            // status changes.
            val status = remember(key1 = item.status) {
                when {
                    item.status.isAccepted() -> {
                        stateLocalization.inProcessing
                    }
                    item.status.isCanceled() -> {
                        stateLocalization.canceled
                    }
                    else -> {
                        stateLocalization.completed
                    }
                }
            }
            AppText(
                modifier = Modifier
                    .background(
                        color = color,
                        shape = Theme.shapes.radius6
                    )
                    .padding(horizontal = 4.dp, vertical = 3.dp),
                text = status,
                color = textColor,
                style = Theme.styles.headline_H4
            )
        }
        // Fixed 8dp and 12dp gaps frame the divider between the summary row and the detail rows.
        AppSpacer(height = 8.dp)
        AppDivider()
        AppSpacer(height = 12.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The label has weight(1F), so it fills the free space and pushes the player id to the
            // end of the row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
            ) {
                AppText(
                    modifier = Modifier.weight(1F),
                    text = stateLocalization.user,
                    color = Theme.colors.gray600,
                    style = Theme.styles.table_S
                )
                AppText(
                    text = item.playerId.toString(),
                    color = Theme.colors.black,
                    style = Theme.styles.text_M
                )
            }
            // The name row is left out entirely when playerName is null; no empty placeholder is
            // drawn. Here the label is capped at one line and a weighted Spacer, not the label,
            // pushes the name to the right.
            item.playerName?.let { playerName ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
                ) {
                    AppText(
                        text = stateLocalization.name,
                        color = Theme.colors.gray600,
                        style = Theme.styles.table_S,
                        maxLines = 1
                    )
                    Spacer(
                        modifier = Modifier.weight(1F)
                    )
                    AppTextName(
                        name = playerName,
                        color = Theme.colors.black,
                        style = Theme.styles.text_M
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
            ) {
                AppText(
                    modifier = Modifier.weight(1F),
                    text = stateLocalization.cashpoint,
                    color = Theme.colors.gray600,
                    style = Theme.styles.table_S
                )
                // Builds the cashpoint text from the id and currency code. For example,
                // cashpointId 7 with code USD gives "C7 (USD)". It is rebuilt when either key
                // changes.
                val cashpoint = remember(
                    key1 = item.cashpointId,
                    key2 = item.currencyData
                ) {
                    "C${item.cashpointId} (${item.currencyData.code})"
                }
                AppText(
                    text = cashpoint,
                    color = Theme.colors.black,
                    style = Theme.styles.text_M
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
            ) {
                AppText(
                    modifier = Modifier.weight(1F),
                    text = stateLocalization.transactionNumber,
                    color = Theme.colors.gray600,
                    style = Theme.styles.table_S
                )
                AppText(
                    text = item.transactionId.toString(),
                    color = Theme.colors.black,
                    style = Theme.styles.text_M
                )
            }
            // Shown only when completedAt is non-null. It reuses the completed localization string
            // as its row label.
            item.completedAt?.let { date ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
                ) {
                    AppText(
                        modifier = Modifier.weight(1F),
                        text = stateLocalization.completed,
                        color = Theme.colors.gray600,
                        style = Theme.styles.table_S
                    )
                    // Keyed on the non-null date captured by let, so the formatted text updates
                    // when the completion time changes.
                    val completedAt = remember(key1 = date) {
                        date.format(mask = DateMask.DD_MM_YYYY_HH_MM)
                    }
                    AppText(
                        text = completedAt,
                        color = Theme.colors.black,
                        style = Theme.styles.text_M
                    )
                }
            }
        }
        // The action buttons appear only while the status helper reports accepted, which is the
        // same case where the badge reads as in processing. Both events carry item.transactionId,
        // so the handler can tell which card was tapped.
        if (item.status.isAccepted()) {
            AppSpacer(height = 12.dp)
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stateLocalization.received,
                mode = AppButtonMode.MAIN,
                onClick = {
                    onPostEvent(RefillPlayerFormEvent.ReceivedClicked(transactionId = item.transactionId))
                }
            )
            AppSpacer(height = 12.dp)
            // The cancel button uses ADDITIONAL mode to set it apart from the MAIN received button
            // above it.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stateLocalization.cancel,
                mode = AppButtonMode.ADDITIONAL,
                onClick = {
                    onPostEvent(RefillPlayerFormEvent.CancelClicked(transactionId = item.transactionId))
                }
            )
        }
    }
}

/**
 * Uses the mock's default arguments for status and dates, with a no-op event handler.
 */
@Composable
@Preview
fun RefillPlayerFormItem_Preview_Active() {
    val localization = refillPlayerFormLocalization
    val item = RefillPlayerFormState.Item(
        refillPlayerData = Mocks.getRefillPlayerData()
    )
    RefillPlayerFormItem(stateLocalization = localization, item = item, onPostEvent = {})
}

/**
 * Passes status COMPLETED and a completedAt value, so the completion row is shown and the action
 * buttons are left out.
 */
@Composable
@Preview
fun RefillPlayerFormItem_Preview_Completed() {
    val localization = refillPlayerFormLocalization
    val item = RefillPlayerFormState.Item(
        refillPlayerData = Mocks.getRefillPlayerData(
            status = RefillPlayerData.Status.COMPLETED,
            completedAt = DateTime()
        )
    )
    RefillPlayerFormItem(stateLocalization = localization, item = item, onPostEvent = {})
}

/**
 * Sets status CANCELED, so the badge takes the error colors and no buttons are drawn. completedAt
 * is left at the mock's default.
 */
@Composable
@Preview
fun RefillPlayerFormItem_Preview_Canceled() {
    val localization = refillPlayerFormLocalization
    val item = RefillPlayerFormState.Item(
        refillPlayerData = Mocks.getRefillPlayerData(
            status = RefillPlayerData.Status.CANCELED
        )
    )
    RefillPlayerFormItem(stateLocalization = localization, item = item, onPostEvent = {})
}
