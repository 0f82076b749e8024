/*
 * Renders a USDT top-up form with a read-only wallet type field, an amount input with its minimum
 * and error text, an optional bonus line and a transfer button. A stateful overload takes a view
 * model from Dagger, collects its state, posts a Data event whenever the given wallet type
 * changes, and turns Transfer effects into the onTransferClicked callback. It then passes the
 * state and the event sink to a stateless overload that only draws the UI. Amount edits and the
 * button press go back to the view model as events, while back and wallet type taps go straight to
 * the caller's callbacks.
 */
package io.mbc.presentation.ui.refill.usdt.form._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.input.AppInput
import io.mbc.presentation.compose.components.input.AppInputAmount
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextBonus
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormEffect
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormEvent
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormState
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormViewModel

/**
 * Because viewModel has a default but comes before the required parameters, callers must either
 * pass it or name the arguments that follow.
 */
@Composable
fun RefillUsdtFormScreen(
    viewModel: RefillUsdtFormViewModel = daggerViewModel { Dagger.app.main.refillCashpoint.provide().refillUsdtFormViewModel },
    cryptoWalletType: CryptoWalletType?,
    onBackClicked: () -> Unit,
    onWalletTypeClicked: (CryptoWalletType) -> Unit,
    onTransferClicked: (CryptoWalletType, Double) -> Unit,
) {
    // Each new state emission recomposes the screen with the latest value.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on cryptoWalletType, so the event is posted on first composition and again each time
    // the caller passes a different type, including a null one as Data(null).
    LaunchedEffect(cryptoWalletType) {
        onPostEvent(RefillUsdtFormEvent.Data(cryptoWalletType))
    }

    // Keyed on Unit, so a single collector runs for as long as this screen stays in composition
    // and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when(effect) {
                is RefillUsdtFormEffect.Transfer -> onTransferClicked(effect.cryptoWalletType, effect.amount)
            }
        }
    }

    // Hands off to the stateless overload, which never sees the view model, so it can also be
    // driven by the preview.
    RefillUsdtFormScreen(
        state = state,
        onPostEvent = onPostEvent,
        onBackClicked = onBackClicked,
        onWalletTypeClicked = onWalletTypeClicked,
    )
}

/**
 * Draws the form from state alone and reports user actions through the callbacks, keeping no state
 * of its own.
 */
@Composable
fun RefillUsdtFormScreen(
    state: RefillUsdtFormState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit,
    onWalletTypeClicked: (CryptoWalletType) -> Unit,
) {
    // The primary background sits behind the status bar, and statusBarsPadding keeps the top bar
    // below it.
    Column (
        modifier = Modifier
            .background(color = Theme.colors.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppTopBar(
            navigationIcon = { AppTopBarIconBack(onClick = { onBackClicked() }) },
            title = state.localization.title,
            subtitle = state.localization.subtitle,
            actions = { },
        )
        // The inner white area fills the rest of the screen and stacks the form block and the
        // button 24dp apart.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(color = Theme.colors.white)
                .padding(16.dp)
                .navigationOrImeBottomPadding(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this block all the leftover height, which pushes the transfer
            // button to the bottom of the white area.
            Column (
                modifier = Modifier
                    .fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.localization.description,
                    color = Theme.colors.black,
                    style = Theme.styles.text_M,
                )
                // The field is read-only and its onValueChange does nothing, so it acts as a
                // button: a tap forwards the current type to the caller, and when no type is set
                // the tap does nothing.
                AppInput(
                    label = state.localization.cryptoWalletType,
                    text = when(state.cryptoWalletType) {
                        CryptoWalletType.ERC20 -> state.localization.addressErc
                        CryptoWalletType.TRC20 -> state.localization.addressTrc
                        // With no wallet type chosen, the field shows no address text.
                        null -> ""
                    },
                    trailingIcon = { },
                    readOnly = true,
                    enabled = true,
                    onClick = {
                        state.cryptoWalletType?.let { onWalletTypeClicked(it) }
                    },
                    onValueChange = { },
                )
                AppInputAmount(
                    text = state.amount.text,
                    placeholder = state.localization.amount,
                    minAmount = String.format(state.localization.minAmount, state.amount.minAmount),
                    error = remember(state.amount.error) {
                        when (state.amount.error) {
                            RefillUsdtFormState.Amount.Error.EMPTY -> state.localization.errorAmountEmpty
                            // The minimum fills the template, so a template like "Minimum %s" with
                            // a minimum of 10 shows "Minimum 10".
                            RefillUsdtFormState.Amount.Error.LESS_MIN -> String.format(state.localization.errorAmountLessMin, state.amount.minAmount)
                            null -> null
                        }
                    },
                    currency = state.amount.currency,
                    minorUnit = state.amount.minorUnit,
                    onValueChange = { onPostEvent(RefillUsdtFormEvent.AmountTextChanged(text = it)) },
                )
                // The bonus line animates in when bonusPercentText becomes non-null and animates
                // out when it returns to null.
                AnimatedVisibility(
                    visible = state.bonusPercentText != null,
                ) {
                    // The ready-made percent text fills the template, so the preview's "1%" is
                    // inserted as is.
                    AppTextBonus(
                        text = String.format(state.localization.bonusInfo, state.bonusPercentText)
                    )
                }
            }
            // The button is always enabled. A press only posts TransferClicked, and navigation
            // happens only if the view model answers with a Transfer effect, which the collector
            // above turns into onTransferClicked.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.transfer,
                mode = AppButtonMode.MAIN,
                onClick = {
                    onPostEvent(RefillUsdtFormEvent.TransferClicked)
                },
            )
        }
    }
}

/**
 * Shows mock translations with a bonus of "1%", so the bonus line is visible. The remaining state
 * fields keep their defaults, and every callback does nothing.
 */
@Preview
@Composable
fun RefillUsdtFormScreen_Preview() {
    RefillUsdtFormScreen(
        state = RefillUsdtFormState(
            localization = RefillUsdtFormState.Localization(
                title = Translations.RefillUsdtForm.Title.mockValue,
                subtitle = Translations.RefillUsdtForm.Subtitle.mockValue,
                description = Translations.RefillUsdtForm.Description.mockValue,
                cryptoWalletType = Translations.RefillUsdtForm.CryptoWalletType.mockValue,
                addressErc = Translations.RefillUsdtForm.AddressErc.mockValue,
                addressTrc = Translations.RefillUsdtForm.AddressTrc.mockValue,
                amount = Translations.RefillUsdtForm.Amount.mockValue,
                minAmount = Translations.RefillUsdtForm.MinAmount.mockValue,
                maxAmount = Translations.RefillUsdtForm.MaxAmount.mockValue,
                bonusInfo = Translations.RefillUsdtForm.BonusInfo.mockValue,
                transfer = Translations.RefillUsdtForm.Transfer.mockValue,
                errorAmountEmpty = Translations.RefillUsdtForm.ErrorAmountEmpty.mockValue,
                errorAmountLessMin = Translations.RefillUsdtForm.ErrorAmountLessMin.mockValue,
            ),
            bonusPercentText = "1%",
        ),
        onPostEvent = { },
        onBackClicked = { },
        onWalletTypeClicked = { _ -> },
    )
}
