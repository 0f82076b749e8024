/*
 * Renders the top of the player refill form as one of two animated blocks picked from the state.
 * When cashpoints exist and the user is verified, it shows a cashpoint picker, player ID and
 * amount inputs and a submit button. Otherwise it shows an add-cashpoint button with a notice.
 * Every click and text change is sent as a RefillPlayerFormEvent through onPostEvent, and the
 * inputs take their text from the state. Two previews render the composable with sample states,
 * one for each cashpoint flag.
 */
package io.mbc.presentation.ui.main.refill.player.form._screen.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.AppInputAmount
import io.mbc.presentation.compose.components.input.AppInputCashpoint
import io.mbc.presentation.compose.components.input.InputDigits
import io.mbc.presentation.compose.components.text.AppTextBonus
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form._screen.getRefillPlayerFromState

/**
 * Takes the whole form state and one event callback and keeps nothing of its own apart from the
 * remembered error and limit strings.
 */
@Composable
fun RefillPlayerFormItemHeader(
    state: RefillPlayerFormState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // Requires hasCashpoints to be exactly true, so a null flag keeps this form hidden.
    AnimatedVisibility(
        visible = (state.hasCashpoints == true && state.isUserVerified),
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A click on the cashpoint field posts CashpointSelectClicked; the id, balance and
            // currency come from the selected cashpoint and are all null when none is chosen.
            AppInputCashpoint(
                cashpointId = state.cashpoint?.cashpointId,
                balance = state.cashpoint?.balance,
                currencyData = state.cashpoint?.currencyData,
                placeholder = state.localization.replenishFromCashpoint,
                onClick = { onPostEvent(RefillPlayerFormEvent.CashpointSelectClicked) },
            )
            AppInput(
                text = state.playerId.text,
                label = state.localization.playerId,
                digits = InputDigits.NUMBER,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                error = remember(state.playerId.errorType) {
                    // The message is recomputed only when errorType changes, and a null error type
                    // maps to a null message.
                    when (state.playerId.errorType) {
                        null -> null
                        RefillPlayerFormState.PlayerId.ErrorType.WRONG_ID -> state.localization.errorPlayerWrongId
                        RefillPlayerFormState.PlayerId.ErrorType.WRONG_CURRENCY -> state.localization.errorPlayerWrongCurrency
                    }
                },
                onValueChange = { newText -> onPostEvent(RefillPlayerFormEvent.PlayerIdTextChanged(text = newText)) }
            )
            AppInputAmount(
                text = state.amount.text,
                placeholder = state.localization.amount,
                minAmount = remember(state.amount.minAmount, state.localization.minAmount) {
                    // Keyed on both the template and the limit, so a change to either one formats
                    // the hint again, with the limit filled into the localized template.
                    String.format(state.localization.minAmount, state.amount.minAmount)
                },
                maxAmount = remember(state.amount.maxAmount, state.localization.maxAmount) {
                    String.format(state.localization.maxAmount, state.amount.maxAmount)
                },
                currency = state.amount.currency,
                error = remember(state.amount.errorType) {
                    // Each of the three amount error types maps to its own localized message, and
                    // a null type gives no message; the mapping runs again only when errorType
                    // changes.
                    when (state.amount.errorType) {
                        null -> null
                        RefillPlayerFormState.Amount.ErrorType.LESS_MIN -> state.localization.errorAmountLessMin
                        RefillPlayerFormState.Amount.ErrorType.MORE_MAX -> state.localization.errorAmountMoreMax
                        RefillPlayerFormState.Amount.ErrorType.MORE_BALANCE -> state.localization.errorAmountMoreBalance
                    }
                },
                minorUnit = state.amount.minorUnit,
                onValueChange = { newAmount -> onPostEvent(RefillPlayerFormEvent.AmountTextChanged(text = newAmount)) }
            )
            // The button does no checks of its own: whether it is enabled comes from
            // isReplenishEnabled in the state, and a tap posts AddRequestClicked.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.addRequest,
                mode = AppButtonMode.MAIN,
                isEnabled = state.isReplenishEnabled,
                onClick = { onPostEvent(RefillPlayerFormEvent.AddRequestClicked) }
            )
        }
    }
    // This condition is not the exact negation of the first one. With hasCashpoints null and a
    // verified user, null == false is false and !true is false, so neither block shows. An
    // unverified user always sees this block, whatever the cashpoint flag.
    AnimatedVisibility(
        visible = (state.hasCashpoints == false || !state.isUserVerified),
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Since unverified users also reach this block, the button is enabled only when the
            // user is verified; for example, an unverified user with cashpoints sees it disabled.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.addCashpoint,
                mode = AppButtonMode.MAIN,
                isEnabled = state.isUserVerified,
                onClick = { onPostEvent(RefillPlayerFormEvent.AddCashpointClicked) }
            )
            // The same notice text appears whether the block shows because there are no cashpoints
            // or because the user is unverified.
            AppTextBonus(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.noCashpoints
            )
        }
    }
}

@Preview
@Composable
fun RefillPlayerFormItemHeader_Preview_NoCashpoints() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A false cashpoint flag makes the second block visible and the form hidden, whatever the
        // sample's verification value.
        val state = getRefillPlayerFromState(hasCashpoints = false)
        RefillPlayerFormItemHeader(
            state = state,
            onPostEvent = {},
        )
    }
}

@Preview
@Composable
fun RefillPlayerFormItemHeader_Preview_HasCashpoint() {
    Box(
        modifier = Modifier
            .background(Theme.colors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // With the flag true, the form appears only if the sample state also marks the user as
        // verified; onPostEvent discards all events here.
        val state = getRefillPlayerFromState(hasCashpoints = true)
        RefillPlayerFormItemHeader(
            state = state,
            onPostEvent = {},
        )
    }
}
