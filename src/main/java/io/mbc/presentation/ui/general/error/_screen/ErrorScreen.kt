/*
 * Shows an error prompt in a bottom sheet whose subtitle and button text depend on an ErrorMode.
 * The stateful ErrorScreen gets its view model from Dagger, posts the given mode to it once, turns
 * the view model's effects into the dismiss or restart callbacks, and passes the collected state
 * to the stateless ErrorScreen. The stateless overload only draws the state and reports button
 * taps as events. Two previews draw it with mock translations, one for each mode.
 */
package io.mbc.presentation.ui.general.error._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.general.error.ErrorEffect
import io.mbc.presentation.ui.general.error.ErrorEvent
import io.mbc.presentation.ui.general.error.ErrorMode
import io.mbc.presentation.ui.general.error.ErrorState
import io.mbc.presentation.ui.general.error.ErrorViewModel

/**
 * Entry point for callers. The errorMode argument reaches the screen only through the
 * ErrorEvent.Data event, not directly through the state.
 */
@Composable
fun ErrorScreen(
    viewModel: ErrorViewModel = daggerViewModel { Dagger.app.general.provide().errorViewModel },
    errorMode: ErrorMode,
    onDismiss: () -> Unit,
    onRestartApp: () -> Unit,
) {
    // Each new state emitted by the view model recomposes the stateless overload below.
    val state = viewModel.stateFlow.collectAsState()
    val onPostEvent: (BaseEvent) -> Unit = viewModel.rememberOnPostEvent()
    // Keyed on Unit, so the mode is posted once when the screen enters composition. If a caller
    // later passes a different errorMode, it is not sent again.
    LaunchedEffect(Unit) {
        onPostEvent(ErrorEvent.Data(errorMode))
    }
    // Kept apart from the effect above because collect suspends for as long as the screen stays in
    // composition, and anything placed after it would never run. Leaving composition cancels the
    // collection.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                ErrorEffect.Dismiss -> onDismiss()
                ErrorEffect.RestartApp -> onRestartApp()
            }
        }
    }
    ErrorScreen(
        state = state.value,
        onPostEvent = onPostEvent
    )
}

/**
 * Takes no view model, which lets the previews render it from a hand-built ErrorState.
 */
@Composable
fun ErrorScreen(
    state: ErrorState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            painter = painterResource(id = R.drawable.ic_circle_decline),
            contentDescription = null
        )
        AppSpacer(height = 24.dp)
        AppText(
            text = state.localization.title,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(height = 12.dp)
        AppText(
            text = when (state.mode) {
                ErrorMode.Unauthorized -> state.localization.subtitleUnauthorized
                ErrorMode.Unavailable -> state.localization.subtitleUnavailable
                null -> ""
            },
            color = Theme.colors.gray600,
            style = Theme.styles.text_S,
            textAlign = TextAlign.Center
        )
        AppSpacer(height = 24.dp)
        // Every tap posts the same ErrorEvent.ButtonClicked, whatever the mode. Whether to dismiss
        // or restart comes back through effectsFlow.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = when (state.mode) {
                ErrorMode.Unauthorized -> state.localization.goToAuthorization
                ErrorMode.Unavailable -> state.localization.continueText
                // The button label is empty as well while the mode is still null.
                null -> ""
            },
            mode = AppButtonMode.MAIN,
            onClick = {
                onPostEvent(ErrorEvent.ButtonClicked)
            }
        )
    }
}

/**
 * The two previews differ only in mode, so each shows that mode's subtitle and button label.
 */
@Preview
@Composable
fun ErrorScreen_Preview_Unauthorized() {
    ErrorScreen(
        state = ErrorState(
            localization = ErrorState.Localization(
                title = Translations.Error.Title.mockValue,
                subtitleUnavailable = Translations.Error.SubtitleUnavailable.mockValue,
                subtitleUnauthorized = Translations.Error.SubtitleUnauthorized.mockValue,
                continueText = Translations.Error.Continue.mockValue,
                goToAuthorization = Translations.Error.GoToAuthorization.mockValue,
            ),
            mode = ErrorMode.Unauthorized
        ),
        onPostEvent = {}
    )
}

@Preview
@Composable
fun ErrorScreen_Preview_Unavailable() {
    ErrorScreen(
        state = ErrorState(
            localization = ErrorState.Localization(
                title = Translations.Error.Title.mockValue,
                subtitleUnavailable = Translations.Error.SubtitleUnavailable.mockValue,
                subtitleUnauthorized = Translations.Error.SubtitleUnauthorized.mockValue,
                continueText = Translations.Error.Continue.mockValue,
                goToAuthorization = Translations.Error.GoToAuthorization.mockValue,
            ),
            mode = ErrorMode.Unavailable
        ),
        onPostEvent = {}
    )
}
