/*
 * Shows the confirmation after a cashpoint is created. A stateful entry composable gets the view
 * model and sends it the cashpoint id and currency code once. It also turns the model's Continue
 * effect into the caller's callback. A stateless overload draws the state as a bottom sheet with a
 * done icon, a title, a formatted subtitle and a continue button. The button only posts an event,
 * so navigation happens only when the model answers with the Continue effect.
 */
package io.mbc.presentation.ui.cashpoint.created.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedEffect
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedEvent
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedState
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedViewModel

/**
 * The default model is stored in the current ViewModelStoreOwner, so the same instance survives
 * recomposition. Its factory ignores the requested class and returns whatever the Dagger callback
 * builds.
 */
@Composable
fun CashpointCreatedScreen(
    model: CashpointCreatedViewModel = run {
        // Remembering the lambda keeps one callback across recompositions. The Dagger graph is
        // reached only when the store has no model of this class yet.
        val creationCallback = remember<() -> CashpointCreatedViewModel> {
            { Dagger.app.main.home.provide().cashpointCreatedViewModel }
        }
        // Fails at once with this message if nothing in the composition supplies a store owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Factory that builds the view model through the Dagger graph
        viewModel(
            modelClass = CashpointCreatedViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked and holds only because the requested class is
                    // CashpointCreatedViewModel.
                    return creationCallback() as T
                }
            }
        )
    },
    cashpointId: Long,
    currencyCode: String,
    onContinueClicked: () -> Unit
) {

    // Every emission of stateFlow triggers a recomposition with the new state.
    val state by model.stateFlow.collectAsState()

    val onPostEvent = rememberOnPostEvent(model)

    // Keyed on Unit, this runs once each time the screen enters composition. If the arguments
    // change while the screen stays composed, they are not sent again.
    LaunchedEffect(Unit) {
        onPostEvent(
            CashpointCreatedEvent.Data(
                cashpointId = cashpointId,
                currencyCode = currencyCode
            )
        )
    }

    // Effects are collected while the screen is composed, and collection is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        model.effectsFlow.collect { effect ->
            when (effect) {
                is CashpointCreatedEffect.Continue -> onContinueClicked()
            }
        }
    }

    CashpointCreatedScreen(
        state = state,
        onPostEvent = onPostEvent
    )

}

@Composable
fun CashpointCreatedScreen(
    state: CashpointCreatedState,
    onPostEvent: (BaseEvent) -> Unit,
) {

    AppBottomSheetColumn {

        Image(
            painter = painterResource(id = R.drawable.ic_circle_done),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(24.dp))

        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The subtitle is a format template filled in order with the id and then the currency. For
        // example, with placeholders %1$s and %2$s, id 42 and currency "EUR" fill them as "42" and
        // "EUR".
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.subtitle.format(state.cashpointId, state.currency),
            color = Theme.colors.gray600,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The click only tells the model. onContinueClicked runs later, once the model emits
        // Continue.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = { onPostEvent(CashpointCreatedEvent.ContinueClicked) }
        )

    }

}

@Preview
@Composable
fun CashpointCreatedScreen_Preview() {

    // Only the localization is given, so every other state field keeps its default value.
    val state = CashpointCreatedState(
        localization = CashpointCreatedState.Localization(
            title = Translations.CashpointCreated.Title.mockValue,
            subtitle = Translations.CashpointCreated.Subtitle.mockValue,
            continueText = Translations.CashpointCreated.Continue.mockValue
        )
    )

    CashpointCreatedScreen(
        state = state,
        onPostEvent = {}
    )

}
