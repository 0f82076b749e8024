/*
 * Shows a cashout confirmation sheet with a done icon, a title, a subtitle that carries the
 * formatted amount, and a continue button. The first overload gets its view model from the Dagger
 * graph and collects its state. It sends the amount and currency code to that view model once as a
 * Data event. It then hands the current state to the second, stateless overload, which does all
 * the drawing. The preview calls that stateless overload directly with mock translations and mock
 * currency data.
 */
package io.mbc.presentation.ui.main.cashout.success._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.main.cashout.success.CashoutSuccessEvent
import io.mbc.presentation.ui.main.cashout.success.CashoutSuccessState
import io.mbc.presentation.ui.main.cashout.success.CashoutSuccessViewModel

@Composable
fun CashoutSuccessScreen(
    model: CashoutSuccessViewModel = daggerViewModel(creationCallback = {
        Dagger.app.main.cashout.provide().cashoutSuccessViewModel
    }),
    amount: Double,
    currencyCode: String,
    onContinueClicked: () -> Unit,
) {
    // collectAsState recomposes the screen on every emission of stateFlow, so the sheet redraws as
    // the view model fills in amount and currencyData.
    val state = model.stateFlow.collectAsState()
    val onPostEvent = model.rememberOnPostEvent()

    // Hand the screen arguments to the view model once
    LaunchedEffect(Unit) {
        // With Unit as the key, the event is sent only when this composable enters composition; a
        // later call with a different amount or currencyCode does not send it again.
        onPostEvent(CashoutSuccessEvent.Data(amount = amount, currencyCode = currencyCode))
    }

    CashoutSuccessScreen(state = state.value, onContinueClicked = onContinueClicked)
}

/**
 * Rendering needs only a plain state and a callback, so the preview can draw it without a view
 * model or Dagger.
 */
@Composable
fun CashoutSuccessScreen(state: CashoutSuccessState, onContinueClicked: () -> Unit) {
    AppBottomSheetColumn {
        Image(painter = painterResource(R.drawable.ic_circle_done), contentDescription = null, modifier = Modifier.size(80.dp))
        AppSpacer(24.dp)

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black_0d7,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)

        // Formatting reruns only when the amount, currency data or subtitle pattern change, so
        // recompositions for other reasons reuse the cached subtitle.
        val subtitle = remember(state.amount, state.currencyData, state.localization.subtitle) {
            val amount = state.amount
            val currencyData = state.currencyData
            // Until both amount and currencyData are set, for example before the Data event is
            // handled, the subtitle pattern is filled with an empty string instead of an amount.
            val formattedAmount = if (amount == null || currencyData == null) "" else currencyData.format(amount)
            state.localization.subtitle.format(formattedAmount)
        }
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = subtitle,
            color = Theme.colors.black_0d7,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(24.dp)

        // The click goes straight to the caller's callback; no event reaches the view model.
        AppButton(modifier = Modifier.fillMaxWidth(), text = state.localization.continueText, mode = AppButtonMode.MAIN) { onContinueClicked() }
    }
}

// region Preview
@Preview
@Composable
fun CashoutSuccessScreen_Preview() {
    // With amount 2500.0 and the mock currency data, the subtitle in the preview shows a fully
    // formatted amount.
    val state = CashoutSuccessState(
        localization = CashoutSuccessState.Localization(
            title = Translations.CashoutSuccess.Title.mockValue,
            subtitle = Translations.CashoutSuccess.Subtitle.mockValue,
            continueText = Translations.CashoutSuccess.Continue.mockValue,
        ),
        amount = 2500.0,
        currencyData = Mocks.getCurrencyData(),
    )
    CashoutSuccessScreen(state) {}
}
// endregion Preview
