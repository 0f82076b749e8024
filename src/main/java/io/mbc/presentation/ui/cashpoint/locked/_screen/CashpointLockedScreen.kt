/*
 * Shows a bottom sheet saying a cashpoint is locked, with a rules link inside the subtitle and
 * buttons for support and closing. The first overload gets the view model, collects its state,
 * posts a Data event with the cashpoint id when it enters composition, and hands everything to the
 * stateless overload. The stateless overload only draws the given state and passes clicks on. Each
 * button runs the host's callback first and then posts a matching event, so both the host and the
 * view model learn of the click.
 */
package io.mbc.presentation.ui.cashpoint.locked._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.compose.buildAnnotatedClickableString
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedEvent
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedState
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedViewModel

@Composable
fun CashpointLockedScreen(
    model: CashpointLockedViewModel = daggerViewModel { Dagger.app.main.home.provide().cashpointLockedViewModel },
    cashpointId: Long,
    onRulesClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    val state by model.stateFlow.collectAsState()
    // remember keeps one function reference across recompositions instead of making a new
    // model::post reference each time.
    val onPostEvent: (BaseEvent) -> Unit = remember { model::post }

    // With Unit as the key the effect runs once per entry into composition, so a later change of
    // cashpointId does not post a new Data event.
    LaunchedEffect(Unit) { onPostEvent(CashpointLockedEvent.Data(cashpointId)) }
    CashpointLockedScreen(state, onPostEvent, onRulesClicked, onSupportClicked, onCloseClicked)
}

@Composable
fun CashpointLockedScreen(
    state: CashpointLockedState,
    onPostEvent: (BaseEvent) -> Unit,
    onRulesClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    AppBottomSheetColumn {
        // A null content description leaves the image out of accessibility services.
        Image(painter = painterResource(R.drawable.ic_circle_decline), null, Modifier.size(80.dp))

        Spacer(Modifier.height(24.dp))

        AppText(text = state.localization.title, color = Theme.colors.black, style = Theme.styles.headline_H2)

        Spacer(Modifier.height(12.dp))

        // The localized subtitle is a format string filled with cashpointId, so a %d placeholder
        // and id 1234 give 1234. Extra arguments are ignored, and a specifier that does not fit a
        // Long throws. The tagged link calls onRulesClicked.
        AppText(
            text = String.format(state.localization.subtitle, state.cashpointId).buildAnnotatedClickableString(
                tag = "rules_clicked",
                linkStyles = TextLinkStyles(
                    Theme.styles.table_S.copy(color = Theme.colors.secondary500).toSpanStyle()
                ),
                onClick = { onRulesClicked() },
            ),
            color = Theme.colors.gray600,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(24.dp))

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.support,
            mode = AppButtonMode.MAIN,
        ) {
            onSupportClicked()
            onPostEvent(CashpointLockedEvent.SupportClicked)
        }

        Spacer(Modifier.height(12.dp))

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.close,
            mode = AppButtonMode.ADDITIONAL,
        ) {
            onCloseClicked()
            onPostEvent(CashpointLockedEvent.CloseClicked)
        }
    }
}

//<editor-fold desc="Preview">
@Composable
fun CashpointLockedScreen_Preview() {
    val state = CashpointLockedState(
        CashpointLockedState.Localization(
            title = Translations.CashpointLocked.Title.mockValue,
            subtitle = Translations.CashpointLocked.Subtitle.mockValue,
            support = Translations.CashpointLocked.Support.mockValue,
            close = Translations.CashpointLocked.Close.mockValue,
        ),
        cashpointId = 1234
    )
    // The trailing lambda fills onCloseClicked, after empty lambdas for onPostEvent,
    // onRulesClicked and onSupportClicked.
    CashpointLockedScreen(state, {}, {}, {}) {}
}
//</editor-fold>
