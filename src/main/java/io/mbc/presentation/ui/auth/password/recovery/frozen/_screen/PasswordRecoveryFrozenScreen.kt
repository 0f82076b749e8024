/*
 * Shows the frozen password-recovery bottom sheet with an icon, a title, a subtitle and a continue
 * button. The stateful overload gets the view model, posts the unlock time to it, and renders each
 * state emitted by its stateFlow through the stateless overload. The stateless overload reads only
 * the state: timeText picks the timer or the recovery subtitle, and isContinueEnabled gates the
 * button, whose click goes straight to the caller. Two previews render both subtitle cases with
 * mock translations.
 */
package io.mbc.presentation.ui.auth.password.recovery.frozen._screen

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.recovery.frozen.PasswordRecoveryFrozenEvent
import io.mbc.presentation.ui.auth.password.recovery.frozen.PasswordRecoveryFrozenState
import io.mbc.presentation.ui.auth.password.recovery.frozen.PasswordRecoveryFrozenViewModel

/**
 * The default argument runs during composition, so the view model is fetched from the current
 * ViewModelStoreOwner and created by the factory only when that owner holds none yet; later
 * recompositions reuse the same instance.
 */
@Composable
fun PasswordRecoveryFrozenScreen(
    viewModel: PasswordRecoveryFrozenViewModel = run {
        // Kept as a lambda so the Dagger graph is reached only when the factory actually has to
        // create the view model.
        val creationCallback = { Dagger.app.auth.provide().passwordRecoveryFrozenViewModel }
        // Throws IllegalStateException with this message when the composition provides no owner,
        // instead of passing null on to viewModel.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        viewModel(
            modelClass = PasswordRecoveryFrozenViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            // Builds the view model through the Dagger graph
            factory = object : ViewModelProvider.Factory {
                // The unchecked cast holds because this factory is only given to the viewModel
                // call for PasswordRecoveryFrozenViewModel's class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
    unlockAt: Long,
    onContinueClicked: () -> Unit,
) {
    // collectAsState recomposes the screen whenever the view model emits a new state, such as a
    // changed timeText.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, so the effect runs once while this call stays in composition; a different
    // unlockAt passed on a later recomposition is not posted.
    LaunchedEffect(Unit) { onPostEvent(PasswordRecoveryFrozenEvent.Data(unlockAt)) }

    PasswordRecoveryFrozenScreen(state = state, onContinueClicked = onContinueClicked)
}

@Composable
fun PasswordRecoveryFrozenScreen(
    state: PasswordRecoveryFrozenState,
    onContinueClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.ic_circle_key),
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

        // Recomputed when timeText or localization changes. Null picks the recovery subtitle; otherwise
        // timeText fills the timer template, so "00:45" is inserted wherever the template's
        // placeholder sits.
        val subtitle = remember(state.timeText, state.localization) {
            if (state.timeText == null) {
                state.localization.subtitleRecovery
            } else {
                val template = state.localization.subtitleTimer
                val text = state.timeText
                // String.format uses the default locale and fills the template's placeholder with
                // timeText; it throws if the template asks for more than this one argument.
                String.format(template, text)
            }
        }

        AppText(
            text = subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )

        AppSpacer(24.dp)

        // The button follows isContinueEnabled; the previews pair a running timer with a disabled
        // button and the recovery text with an enabled one.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN_POSITIVE,
            isEnabled = state.isContinueEnabled,
            onClick = { onContinueClicked() },
        )
    }
}

/**
 * The previews build the state by hand, so neither the view model nor the Dagger graph is needed
 * to render them.
 */
@Preview
@Composable
fun PasswordRecoveryFrozenScreen_Preview_Timer() {
    PasswordRecoveryFrozenScreen(
        state = PasswordRecoveryFrozenState(
            localization = getLocalization(),
            timeText = "00:45",
            isContinueEnabled = false,
        ),
        onContinueClicked = {},
    )
}

@Preview
@Composable
fun PasswordRecoveryFrozenScreen_Preview_Recovery() {
    PasswordRecoveryFrozenScreen(
        state = PasswordRecoveryFrozenState(
            localization = getLocalization(),
            timeText = null,
            isContinueEnabled = true,
        ),
        onContinueClicked = {},
    )
}

/**
 * Fills every localization field from the mockValue of its translation key; it is called only by
 * the previews above.
 */
@Composable
private fun getLocalization(): PasswordRecoveryFrozenState.Localization {
    return PasswordRecoveryFrozenState.Localization(
        title = Translations.PasswordRecoveryFrozen.Title.mockValue,
        subtitleTimer = Translations.PasswordRecoveryFrozen.SubtitleTimer.mockValue,
        subtitleRecovery = Translations.PasswordRecoveryFrozen.SubtitleRecovery.mockValue,
        continueText = Translations.PasswordRecoveryFrozen.Continue.mockValue,
    )
}
