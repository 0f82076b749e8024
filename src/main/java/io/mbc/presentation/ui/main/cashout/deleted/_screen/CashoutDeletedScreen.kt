/*
 * Shows a bottom sheet confirming that a cashout was deleted. The stateful overload gets its view
 * model from Dagger, posts the amount and currency once as a Data event, and collects the view
 * model's state flow. It then passes that state to the stateless overload, which draws an icon, a
 * title, a subtitle with the formatted amount, and a continue button. The preview drives the
 * stateless overload with mock state.
 */
package io.mbc.presentation.ui.main.cashout.deleted._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import io.mbc.presentation.ui.main.cashout.deleted.CashoutDeletedEvent
import io.mbc.presentation.ui.main.cashout.deleted.CashoutDeletedState
import io.mbc.presentation.ui.main.cashout.deleted.CashoutDeletedViewModel

@Composable
fun CashoutDeletedScreen(
    model: CashoutDeletedViewModel = daggerViewModel {
        // The view model comes from the Dagger cashout graph unless the caller passes one.
        Dagger.app.main.cashout.provide().cashoutDeletedViewModel
    },
    amount: Double,
    currencyCode: String,
    onContinueClicked: () -> Unit,
) {
    // The screen recomposes on every emission from the view model's state flow.
    val state: CashoutDeletedState by model.stateFlow.collectAsState()

    val onPostEvent = model.rememberOnPostEvent()
    // The effect is keyed on Unit, so it runs only when the screen enters composition. Later
    // changes to amount or currencyCode are not posted again.
    LaunchedEffect(Unit) {
        onPostEvent(CashoutDeletedEvent.Data(amount, currencyCode))
    }

    // Rendering uses only state and the callback, so the preview can call this overload without a
    // view model.
    CashoutDeletedScreen(state = state, onContinueClicked = onContinueClicked)
}

@Composable
fun CashoutDeletedScreen(
    state: CashoutDeletedState,
    onContinueClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        //region Icon
        Image(
            painter = painterResource(R.drawable.ic_circle_done),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
        //endregion

        AppSpacer(24.dp)

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )

        AppSpacer(12.dp)

        // The subtitle is a format string that takes one argument, the formatted amount.
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = String.format(
                state.localization.subtitle,
                remember(state.amount, state.currencyData) {
                    // Until the state holds both amount and currencyData, an empty string is
                    // substituted. The remember keys re-run the formatting only when either of
                    // them changes.
                    if (state.amount != null && state.currencyData != null) {
                        state.currencyData.format(state.amount)
                    } else {
                        ""
                    }
                }
            ),
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )

        AppSpacer(24.dp)

        // The click goes straight to the caller's callback and does not post an event to the view
        // model.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = onContinueClicked,
        )
    }
}

@Preview
@Composable
fun CashoutDeletedScreen_Preview() {
    // The preview uses mock translations, an amount of 2500.0 and mock currency data.
    CashoutDeletedScreen(
        state = CashoutDeletedState(
            localization = CashoutDeletedState.Localization(
                title = Translations.CashoutDeleted.Title.mockValue,
                subtitle = Translations.CashoutDeleted.Subtitle.mockValue,
                continueText = Translations.CashoutDeleted.Continue.mockValue,
            ),
            amount = 2500.0,
            currencyData = Mocks.getCurrencyData(),
        ),
        onContinueClicked = {},
    )
}
