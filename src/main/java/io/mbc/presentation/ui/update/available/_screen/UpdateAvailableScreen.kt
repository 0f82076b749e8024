/*
 * Shows the screen that offers an app update. The stateful overload gets its view model from
 * Dagger and collects its state. It sends button clicks back as events and turns one-shot effects
 * into the caller's navigation callbacks. The stateless overload only draws the given state and
 * reports clicks through onPostEvent, so the preview can use it without a view model. Whether the
 * update is mandatory decides both what back does and whether the remind-later button is shown.
 */
package io.mbc.presentation.ui.update.available._screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.blueScreenBackground
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.update.available.UpdateAvailableEffect
import io.mbc.presentation.ui.update.available.UpdateAvailableEvent
import io.mbc.presentation.ui.update.available.UpdateAvailableState
import io.mbc.presentation.ui.update.available.UpdateAvailableViewModel

/**
 * Ties the view model to the navigation callbacks; onStartedDownloadingUpdate gets the mandatory
 * flag so the caller can choose where to go next.
 */
@Composable
fun UpdateAvailableScreen(
    viewModel: UpdateAvailableViewModel = daggerViewModel { Dagger.app.update.provide().updateAvailableViewModel },
    onBack: () -> Unit,
    onStartedDownloadingUpdate: (updateIsMandatory: Boolean) -> Unit,
    onRemindLater: () -> Unit,
) {
    // Each new emission of stateFlow recomposes the screen, and the back lambda below reads the
    // latest value when back is pressed.
    val state by viewModel.stateFlow
        .collectAsState()

    val onPostEvent = viewModel.rememberOnPostEvent()

    // Back navigation is blocked while the update is mandatory
    BackHandler(true) {
        // The handler is always enabled, so system back is consumed in every case; it only reaches
        // onBack when the update is optional.
        if (!state.isUpdateMandatory) {
            onBack()
        }
    }

    // The Unit key starts the collection once per time the screen enters composition and cancels
    // it when the screen leaves, so effects emitted while it is gone are not collected here.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is UpdateAvailableEffect.DownloadingUpdate -> onStartedDownloadingUpdate(effect.isUpdateMandatory)
                UpdateAvailableEffect.RemindLater -> onRemindLater()
            }
        }
    }

    UpdateAvailableScreen(
        state = state,
        onPostEvent = onPostEvent
    )
}

/**
 * Pure rendering: every user action goes out as an UpdateAvailableEvent through onPostEvent.
 */
@Composable
fun UpdateAvailableScreen(
    state: UpdateAvailableState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // The background comes before the insets padding, so it fills behind the status and navigation
    // bars while the content stays clear of them.
    val modifier = Modifier
        .fillMaxSize()
        .blueScreenBackground()
        .statusBarsPadding()
        .navigationOrImeBottomPadding()

    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the buttons leave free, which keeps the
        // buttons at the bottom and centres the icon and texts in the space above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(72.dp),
                painter = painterResource(R.mipmap.ic_launcher),
                contentDescription = null
            )
            AppSpacer(height = 24.dp)
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.title,
                color = Theme.colors.white,
                style = Theme.styles.headline_H2,
                textAlign = TextAlign.Center
            )
            AppSpacer(height = 8.dp)
            // The localized version string is used as the format pattern and state.version as its
            // argument; for example a pattern "Version %s" with "1.2.3" gives "Version 1.2.3".
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = String.format(state.localization.version, state.version),
                color = Theme.colors.dark600,
                style = Theme.styles.table_M,
                textAlign = TextAlign.Center
            )
        }
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.download,
            mode = AppButtonMode.MAIN,
            onClick = {
                onPostEvent(UpdateAvailableEvent.DownloadClicked)
            }
        )
        // The remind-later option is hidden for mandatory updates, which matches the blocked back
        // navigation above.
        AnimatedVisibility(
            visible = !state.isUpdateMandatory,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacer sits inside the animated block, so the 12 dp gap disappears together
                // with the button.
                AppSpacer(height = 12.dp)
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.localization.remindLater,
                    mode = AppButtonMode.TRANSPARENT,
                    onClick = {
                        onPostEvent(UpdateAvailableEvent.RemindLaterClicked)
                    }
                )
            }
        }
    }

}

@Preview
@Composable
fun UpdateAvailableScreen_Preview() {
    // isUpdateMandatory is false, so the preview shows both buttons.
    val state = UpdateAvailableState(
        localization = UpdateAvailableState.Localization(
            title = Translations.UpdateAvailable.Title.mockValue,
            version = Translations.UpdateAvailable.Version.mockValue,
            download = Translations.UpdateAvailable.Download.mockValue,
            remindLater = Translations.UpdateAvailable.RemindLater.mockValue
        ),
        version = "1.2.3",
        isUpdateMandatory = false
    )

    UpdateAvailableScreen(
        state = state,
        onPostEvent = {}
    )
}
