/*
 * Shows a bottom sheet that reports a failed player refill, with an icon, a title, a subtitle
 * picked by the failure mode and a continue button. The stateful overload gets a view model from
 * Dagger, collects its state, posts the mode to it as a Data event, and maps its Continue effect
 * to the caller's callback. The stateless overload only renders state and posts ContinueClicked. A
 * button press therefore reaches onContinueClicked only after the view model answers with a
 * Continue effect. The preview feeds mock translations into the stateless overload.
 */
package io.mbc.presentation.ui.main.refill.player.failed._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedEffect
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedEvent
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedState
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedViewModel

@Composable
fun RefillPlayerFailedScreen(
    viewModel: RefillPlayerFailedViewModel = daggerViewModel {
        // Default view model comes from the Dagger graph; a caller may pass its own instance
        // instead.
        Dagger.app.main.refillPlayer.provide().refillPlayerFailedViewModel
    },
    refillPlayerFailedMode: RefillPlayerFailedMode,
    onContinueClicked: () -> Unit,
) {
    // Each new state emitted by the view model recomposes this screen.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()
    // Hand the requested mode to the view model whenever it changes
    LaunchedEffect(key1 = refillPlayerFailedMode) {
        onPostEvent(RefillPlayerFailedEvent.Data(refillPlayerFailedMode))
    }
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                // The caller's callback runs here rather than from the button, so the view model
                // decides whether and when to continue.
                RefillPlayerFailedEffect.Continue -> onContinueClicked()
            }
        }
    }
    // Rendering is delegated to the stateless overload, which the preview also uses.
    RefillPlayerFailedScreen(state, onPostEvent)
}

@Composable
fun RefillPlayerFailedScreen(
    state: RefillPlayerFailedState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    AppBottomSheetColumn {
        // Null contentDescription marks the icon as decorative for accessibility services.
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(id = R.drawable.ic_circle_decline),
            contentDescription = null,
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        AppText(
            text = when (state.refillPlayerFailedMode) {
                RefillPlayerFailedMode.ADD_REQUEST -> state.localization.subtitleAddRequest
                RefillPlayerFailedMode.CONFIRM -> state.localization.subtitleConfirm
                RefillPlayerFailedMode.CANCEL -> state.localization.subtitleCancel
                // A state with no mode renders an empty subtitle instead of failing.
                null -> ""
            },
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(24.dp)
        // remember keyed on onPostEvent keeps one click lambda across recompositions until the
        // handler changes.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = remember(onPostEvent) {
                { onPostEvent(RefillPlayerFailedEvent.ContinueClicked) }
            }
        )
    }
}

@Preview
@Composable
fun RefillPlayerFailedScreen_Preview() {
    val state = RefillPlayerFailedState(
        localization = RefillPlayerFailedState.Localization(
            title = Translations.RefillPlayerFailed.Title.mockValue,
            subtitleAddRequest = Translations.RefillPlayerFailed.SubtitleAddRequest.mockValue,
            subtitleConfirm = Translations.RefillPlayerFailed.SubtitleConfirm.mockValue,
            subtitleCancel = Translations.RefillPlayerFailed.SubtitleCancel.mockValue,
            continueText = Translations.RefillPlayerFailed.Continue.mockValue,
        ),
        refillPlayerFailedMode = RefillPlayerFailedMode.ADD_REQUEST
    )
    RefillPlayerFailedScreen(
        state = state,
        onPostEvent = remember { {} },
    )
}
