/*
 * Renders one cashout card in a list. The card shows the creation date with a delete icon, the
 * cashout number with its formatted amount, and the client id and optional name. Below these sit a
 * code input with a confirm button and an animated error banner. Every user action becomes a
 * CashoutListEvent that carries this item's cashoutId (the client-id tap carries the client id
 * instead) and goes up through onPostEvent. The card keeps no state beyond remembered display
 * strings. The payload's codeError drives the input error flag, the lock icon, the button
 * enablement and the banner text. A Freezed error also runs a countdown that posts TimerFinished
 * when it ends.
 */
package io.mbc.presentation.ui.main.cashout.list._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import io.mbc.core_ui.compose.rememberCountdownTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.divider.AppDivider
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.icon.AppInputTrailingIcon
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextName
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.cashout.list.CashoutListEvent
import io.mbc.presentation.ui.main.cashout.list.CashoutListState
import io.mbc.presentation.ui.main.cashout.list.CashoutListState.Payload

import java.util.Locale

/**
 * Stateless card. item supplies the fixed cashout data and payload supplies the code being typed
 * and its error. onInputFocusChanged is passed straight to the input's focus modifier, so the
 * caller sees every focus change of the code field.
 */
@Composable
fun CashoutItem(
    modifier: Modifier = Modifier,
    localization: CashoutListState.Localization,
    item: CashoutListState.Item,
    payload: CashoutListState.Payload,
    onPostEvent: (event: BaseEvent) -> Unit,
    onInputFocusChanged: (focusState: FocusState) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Theme.colors.gray100, Theme.shapes.radius12)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The date string is remembered per createAt, so recompositions while the user types
            // the code do not reformat it.
            AppText(
                modifier = Modifier.weight(1f),
                text = remember(item.createAt) { item.createAt.format(mask = DateMask.D_MMM_YYYY_HH_MM) },
                color = Theme.colors.black,
                style = Theme.styles.table_S,
            )
            // clip comes before clickable so the ripple stays inside the 6-radius shape. padding
            // comes after clickable, so the whole 24dp box is tappable while the glyph is inset to
            // 16dp. A tap posts DeleteClicked with only the cashout id.
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .background(Theme.colors.gray200, Theme.shapes.radius6)
                    .clip(Theme.shapes.radius6)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                    ) {
                        CashoutListEvent.DeleteClicked(
                            cashoutId = item.cashoutId,
                        ).let(onPostEvent)
                    }
                    .padding(4.dp),
                tint = Theme.colors.black,
            )
        }

        AppDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_star_mbc),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            // Prefixes the id with the number sign, so 100271 becomes "№100271". It is recomputed
            // only when the id changes.
            AppText(
                modifier = Modifier.weight(1f),
                text = remember(item.cashoutId) { "№" + item.cashoutId },
                color = Theme.colors.black,
                style = Theme.styles.headline_H2,
            )
            AppText(
                text = remember(item.amount, item.currencyData) {
                    // Formatting is left to the currency's format extension. The remember key
                    // includes both amount and currencyData, so a change to either one recomputes
                    // the string.
                    item.currencyData.format(item.amount)
                },
                color = Theme.colors.success500,
                style = Theme.styles.headline_H2,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                modifier = Modifier.weight(1f),
                text = localization.user,
                color = Theme.colors.gray600,
                style = Theme.styles.table_S,
            )
            // The colour is read here, during composition, because the drawBehind lambda runs in
            // the draw phase where theme values cannot be read.
            val dotColor = Theme.colors.black
            AppText(
                modifier = Modifier
                    // Dotted underline along the bottom edge of the client id
                    .drawBehind {
                        // Draws dots of 0.5dp radius every 2dp along the bottom edge, from x = 0
                        // while x < width. At density 1 and a width of 20px, centres fall at 0, 2,
                        // …, 18, giving 10 dots.
                        val radius = 0.5.dp.toPx()
                        val step = 2.dp.toPx()
                        val y = size.height
                        var startX = 0f
                        while (startX < size.width) {
                            drawCircle(color = dotColor, radius = radius, center = Offset(startX, y))
                            startX += step
                        }
                    }
                    .clickable {
                        // Tapping the client id posts its text, not the cashout id.
                        CashoutListEvent.ClientIdClicked(
                            text = item.clientId,
                        ).let(onPostEvent)
                    },
                text = item.clientId,
                color = Theme.colors.black,
                style = Theme.styles.table_S,
            )
        }

        // Copied into a local val so the null check below smart-casts it to a non-null String for
        // AppTextName.
        val clientName = item.clientName
        // The name row is left out entirely when the name is null or empty. The Spacer inside it
        // pushes the name to the right edge.
        if (clientName.isNullOrEmpty() == false) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    text = localization.username,
                    color = Theme.colors.gray600,
                    style = Theme.styles.table_S,
                )
                Spacer(modifier = Modifier.weight(1f))
                AppTextName(
                    name = clientName,
                    color = Theme.colors.black,
                    style = Theme.styles.table_S,
                )
            }
        }

        // A local snapshot of the error used by the null checks below. The Freezed checks read
        // payload.codeError directly.
        val codeError = payload.codeError
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Only the displayed text is uppercased, with Locale.ROOT, so locale-specific case
            // rules do not alter it. onValueChange still posts whatever text the field reports,
            // unchanged. An empty error string puts the field in its error state without a message
            // under it, because the message appears in the banner. While the error is Freezed, the
            // field is disabled and shows a lock icon.
            AppInput(
                text = payload.code.uppercase(Locale.ROOT),
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged(onInputFocusChanged),
                label = localization.code,
                error = if (codeError != null) "" else null,
                enabled = !(payload.codeError is Payload.Error.Freezed),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                trailingIcon = {
                    if (payload.codeError is Payload.Error.Freezed) {
                        AppInputTrailingIcon(
                            painter = painterResource(R.drawable.ic_lock),
                        )
                    }
                },
                onValueChange = { text ->
                    CashoutListEvent.CodeTextChanged(
                        cashoutId = item.cashoutId,
                        text = text,
                    ).let(onPostEvent)
                },
            )
            // Confirm is enabled only when codeError is null, so any error, Freezed included,
            // blocks it. The event carries the id, amount and currency code, so the handler needs
            // no lookup.
            AppButton(
                modifier = Modifier.weight(1f),
                isEnabled = codeError == null,
                text = localization.confirm,
                onClick = {
                    CashoutListEvent.ConfirmClicked(
                        cashoutId = item.cashoutId,
                        amount = item.amount,
                        currencyCode = item.currencyData.code,
                    ).let(onPostEvent)
                },
            )
        }


        // The banner slides in and out as codeError becomes non-null or null.
        AnimatedVisibility(visible = codeError != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Theme.colors.error50, Theme.shapes.radius8)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    modifier = Modifier.weight(1f),
                    text = when (codeError) {
                        // Each error kind maps to its own localized message.
                        Payload.Error.Empty -> localization.errorCodeEmpty
                        Payload.Error.Invalid -> localization.errorCodeInvalid
                        is Payload.Error.Freezed -> localization.errorCodeLimitExceeded
                        // The null branch makes the when exhaustive. During the exit animation
                        // codeError is already null, so the banner fades out with empty text.
                        null -> ""
                    },
                    color = Theme.colors.error500,
                    style = Theme.styles.text_S,
                )
                // Shows the time left until freezedDateTime. When the countdown ends,
                // TimerFinished is posted for this cashout.
                if (payload.codeError is Payload.Error.Freezed) {
                    AppText(
                        text = rememberCountdownTime(
                            endTimeMillis = payload.codeError.freezedDateTime.millis,
                            onFinished = {
                                CashoutListEvent.TimerFinished(
                                    cashoutId = item.cashoutId,
                                ).let(onPostEvent)
                            },
                        ).value,
                        color = Theme.colors.black,
                        style = Theme.styles.headline_H3,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the default state: empty code and no error, so the field is editable, confirm is
 * enabled and no banner shows.
 */
@Preview
@Composable
fun CashoutItem_Preview() {
    CashoutItem(
        localization = getCashoutListLocalization(),
        item = CashoutListState.Item(
            cashoutId = 100271L,
            createAt = DateTime(),
            amount = 2500.0,
            currencyData = CurrencyData(0L, "", "USD", "", 2),
            clientId = "238682382",
            clientName = "Иван И.",
        ),
        payload = CashoutListState.Payload(
            cashoutId = 100271L,
            code = "",
        ),
        onInputFocusChanged = {},
        onPostEvent = {},
    )
}

/**
 * Preview of a rejected code. The field and banner show the invalid message, and confirm is
 * disabled.
 */
@Preview
@Composable
fun CashoutItem_Preview_ErrorInvalid() {
    CashoutItem(
        localization = getCashoutListLocalization(),
        item = CashoutListState.Item(
            cashoutId = 100271L,
            createAt = DateTime(),
            amount = 2500.0,
            currencyData = CurrencyData(0L, "", "USD", "", 2),
            clientId = "238682382",
            clientName = "Иван И.",
        ),
        payload = CashoutListState.Payload(
            cashoutId = 100271L,
            code = "12490",
            codeError = Payload.Error.Invalid,
        ),
        onInputFocusChanged = {},
        onPostEvent = {},
    )
}

/**
 * Preview of the frozen state. The end time is set 4 hours 47 minutes ahead, so the field is
 * locked and the countdown is running.
 */
@Preview
@Composable
fun CashoutItem_Preview_ErrorFreezed() {
    CashoutItem(
        localization = getCashoutListLocalization(),
        item = CashoutListState.Item(
            cashoutId = 100271L,
            createAt = DateTime(),
            amount = 2500.0,
            currencyData = CurrencyData(0L, "", "USD", "", 2),
            clientId = "238682382",
            clientName = "Иван И.",
        ),
        payload = CashoutListState.Payload(
            cashoutId = 100271L,
            code = "12490",
            codeError = Payload.Error.Freezed(DateTime().plus(hours = 4, minutes = 47)),
        ),
        onInputFocusChanged = {},
        onPostEvent = {},
    )
}
