/*
 * Shows a warning bottom sheet that lists affected cashpoints and offers a support button and a
 * close button that unlocks only after a countdown. The stateful overload collects the view
 * model's state and one-shot effects, passes the state to the stateless overload, and turns
 * Support and Close effects into the caller's callbacks. The stateless overload reports button
 * presses back as SupportClicked and CloseClicked events through onPostEvent. A local
 * isDismissible flag is set when the countdown ends, and it controls sheet gestures, system back
 * and the close button together.
 */
package io.mbc.presentation.ui.warning.form.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.compose.handler.BottomSheetGesturesHandler
import io.mbc.core_ui.compose.rememberCountdownTime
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
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.warning.form.WarningMainEffect
import io.mbc.presentation.ui.warning.form.WarningMainEvent
import io.mbc.presentation.ui.warning.form.WarningMainState
import io.mbc.presentation.ui.warning.form.WarningMainViewModel
import kotlinx.collections.immutable.persistentListOf

/**
 * Connects the view model to navigation: UI events go in through onPostEvent, and navigation
 * leaves only through effects mapped to onSupportClicked and onCloseClicked.
 */
@Composable
fun WarningMainScreen(
    viewModel: WarningMainViewModel = daggerViewModel { Dagger.app.main.home.provide().warningViewModel },
    onSupportClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect {
            when (it) {
                // Support is matched as a single value, while Close is matched by type with is, so
                // any Close instance triggers onCloseClicked.
                WarningMainEffect.Support -> onSupportClicked()
                is WarningMainEffect.Close -> onCloseClicked()
            }
        }
    }

    WarningMainScreen(
        state = state,
        onPostEvent = onPostEvent
    )
}

@Composable
fun WarningMainScreen(
    state: WarningMainState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    // Becomes true once the countdown has finished and the sheet may be closed
    var isDismissible by remember { mutableStateOf(false) }

    // Receives the same flag that gates back handling and the close button, so all three follow
    // the countdown together.
    BottomSheetGesturesHandler(isDismissible)
    // Enabled is always true, so back presses are always consumed here. Before the countdown ends
    // they do nothing; afterwards they post the same CloseClicked event as the close button.
    BackHandler(true) {
        if (isDismissible) onPostEvent(WarningMainEvent.CloseClicked)
    }

    AppBottomSheetColumn {
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.ic_circle_waring),
            contentDescription = null,
        )
        AppSpacer(24.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )

        // Keyed on warningList, so the string is rebuilt only when the list changes. joinToString
        // uses its default ", " separator, so ids 47001 and 47002 give "C47001, C47002", and an
        // empty list gives empty text.
        val warningListString = remember(state.warningList) {
            state.warningList.joinToString { "C${it.cashpointId}" }
        }
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = warningListString,
            color = Theme.colors.black,
            style = Theme.styles.text_M.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center
        )

        AppSpacer(12.dp)
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .background(Theme.colors.gray100, Theme.shapes.radius12)
                .padding(16.dp),
            text = state.localization.description,
            color = Theme.colors.gray600,
            style = Theme.styles.text_M
        )

        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.support,
            mode = AppButtonMode.MAIN,
        ) {
            onPostEvent(WarningMainEvent.SupportClicked)
        }

        AppSpacer(12.dp)
        // Counts down toward state.endTimeInMillis. The trailing lambda is the only code in this
        // file that sets isDismissible, and nothing here sets it back to false.
        val countdown by rememberCountdownTime(state.endTimeInMillis) {
            isDismissible = true
        }
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = when (isDismissible) {
                true -> state.localization.close
                // closeAfter is used as the format pattern, with countdown as its single argument,
                // so the translation must contain a placeholder matching countdown's value.
                false -> String.format(state.localization.closeAfter, countdown)
            },
            mode = AppButtonMode.ADDITIONAL,
            isEnabled = isDismissible
        ) {
            onPostEvent(WarningMainEvent.CloseClicked)
        }
    }
}

/**
 * Renders the stateless overload with mock translations and three mock warnings, and discards
 * every posted event.
 */
@Composable
fun WarningMainScreen_Preview() {
    WarningMainScreen(
        state = WarningMainState(
            localization = WarningMainState.Localization(
                title = Translations.WarningForm.Title.mockValue,
                subtitle = Translations.WarningForm.Subtitle.mockValue,
                description = Translations.WarningForm.Description.mockValue,
                support = Translations.WarningForm.Support.mockValue,
                closeAfter = Translations.WarningForm.CloseAfter.mockValue,
                close = Translations.WarningForm.Close.mockValue
            ),
            warningList = persistentListOf(
                Mocks.getWarningData(47001),
                Mocks.getWarningData(47002),
                Mocks.getWarningData(47003)
            )
        ),
        onPostEvent = {}
    )
}
