/*
 * Shows a bottom sheet asking the user to confirm disconnecting a Google account, wired to a view
 * model obtained from the Dagger graph. The stateful overload collects the view model's state,
 * sends the email once on entry and maps the Success effect to the caller's onDisconnected
 * callback. It then hands state and an event poster to the stateless overload, which only renders.
 * Button taps become events posted to the view model. The preview builds a state by hand, so it
 * needs no view model.
 */
package io.mbc.presentation.ui.google.disconnect._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectEffect
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectEvent
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectState
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectViewModel

@Composable
fun GoogleDisconnectScreen(
    viewModel: GoogleDisconnectViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because create is generic in T, while the graph returns this one
        // view model type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Dagger.app.main.profile.provide().googleDisconnectViewModel as T
        }
    }),
    email: String,
    onCancelClicked: () -> Unit,
    onDisconnected: () -> Unit
) {
    // Each new state emitted by the view model triggers a recomposition with the updated
    // localization and email.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = rememberOnPostEvent(viewModel)

    // The Unit key makes this run once per composition entry. A later change to the email argument
    // is not resent, so state.email keeps the first value.
    LaunchedEffect(Unit) { onPostEvent(GoogleDisconnectEvent.Data(email)) }
    // Collection lasts as long as this composable stays in composition. A Success effect emitted
    // after it leaves is not handled here.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                is GoogleDisconnectEffect.Success -> onDisconnected()
            }
        }
    }

    AppGeneralEffects(viewModel)

    // Delegating to the stateless overload keeps rendering independent of the view model, so the
    // preview can reuse it.
    GoogleDisconnectScreen(state, onPostEvent, onCancelClicked)
}

@Composable
fun GoogleDisconnectScreen(
    state: GoogleDisconnectState,
    onPostEvent: (event: BaseEvent) -> Unit,
    onCancelClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            painterResource(R.drawable.ic_circle_attention),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )

        AppSpacer(24.dp)

        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )

        AppSpacer(12.dp)

        AppText(
            text = String.format(state.localization.subtitle, state.email),
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )

        AppSpacer(24.dp)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.disconnectGoogle,
            mode = AppButtonMode.MAIN,
            onClick = { onPostEvent(GoogleDisconnectEvent.DisconnectClicked) }
        )

        AppSpacer(12.dp)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.cancel,
            mode = AppButtonMode.ADDITIONAL,
            onClick = {
                onPostEvent(GoogleDisconnectEvent.CancelClicked)
                onCancelClicked()
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun GoogleDisconnectScreen_Preview() {
    // Mock translations and a sample email stand in for real state. The no-op lambdas keep taps
    // inert.
    val state = GoogleDisconnectState(
        GoogleDisconnectState.Localization(
            Translations.GoogleDisconnect.Title.mockValue,
            Translations.GoogleDisconnect.Subtitle.mockValue,
            Translations.GoogleDisconnect.DisconnectGoogle.mockValue,
            Translations.GoogleDisconnect.Cancel.mockValue,
        ),
        "preview@gmail.com",
    )

    GoogleDisconnectScreen(state, {}, {})
}
