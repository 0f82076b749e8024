/*
 * Shows the refill success bottom sheet with an icon, a centered title and description, and a
 * continue button. The first overload gets the view model through Dagger, collects its state flow
 * and passes the state to the second overload, which only renders. Pressing the button calls the
 * caller's callback and then posts ContinueClicked to the view model. The preview feeds the
 * renderer translation mock values and no-op callbacks.
 */
package io.mbc.presentation.ui.refill.success._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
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
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.refill.success.RefillSuccessEvent
import io.mbc.presentation.ui.refill.success.RefillSuccessState
import io.mbc.presentation.ui.refill.success.RefillSuccessViewModel

/**
 * Stateful entry point; the default argument obtains the view model through the Dagger graph, so
 * callers can pass their own instance, for example in tests.
 */
@Composable
fun RefillSuccessScreen(
    model: RefillSuccessViewModel = daggerViewModel {
        Dagger.app.main.refillCashpoint.provide().refillProcessedViewModel
    },
    onContinueClicked: () -> Unit
) {
    // collectAsState recomposes this function on each new emission, and the by delegate unwraps
    // the current value.
    val state by model.stateFlow.collectAsState()
    // Passing plain state and callbacks keeps the renderer free of the view model, which lets the
    // preview call it directly.
    RefillSuccessScreen(
        state = state,
        onPostEvent = model.rememberOnPostEvent(),
        onContinueClicked = onContinueClicked
    )
}

@Composable
fun RefillSuccessScreen(
    state: RefillSuccessState,
    onPostEvent: (BaseEvent) -> Unit,
    onContinueClicked: () -> Unit
) {
    AppBottomSheetColumn {
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.ic_circle_clock),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(24.dp))

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            style = Theme.styles.headline_H2,
            color = Theme.colors.black,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.description,
            style = Theme.styles.text_M,
            color = Theme.colors.black,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = remember(onContinueClicked, onPostEvent) {
                {
                    // The caller's callback runs before the event is posted to the view model.
                    onContinueClicked()
                    onPostEvent(RefillSuccessEvent.ContinueClicked)
                }
            }
        )
    }
}

@Preview
@Composable
fun RefillSuccessScreen_Preview() {
    // Translation mock values stand in for the localized strings the view model would supply.
    val state = RefillSuccessState(
        localization = RefillSuccessState.Localization(
            title = Translations.RefillSuccess.Title.mockValue,
            description = Translations.RefillSuccess.Description.mockValue,
            continueText = Translations.RefillSuccess.Continue.mockValue
        )
    )
    RefillSuccessScreen(
        state = state,
        onPostEvent = {},
        onContinueClicked = {}
    )
}
