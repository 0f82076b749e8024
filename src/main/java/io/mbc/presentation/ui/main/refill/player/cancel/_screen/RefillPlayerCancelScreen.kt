/*
 * Shows a bottom sheet that asks the user to confirm cancelling a player refill. The stateful
 * overload gets the view model, posts a Data event with the transaction id, and collects one-off
 * effects, sending Success and Failed to the caller's callbacks through
 * RefillPlayerCancelEffectCollector. It passes state from stateFlow to the stateless overload,
 * which draws a title, a subtitle, an optional amount and player box, and two buttons. Cancel goes
 * to the view model as CancelClicked, while Back calls onBackClicked directly. A preview renders
 * the stateless overload with mock translations and refill data.
 */
package io.mbc.presentation.ui.main.refill.player.cancel._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.compose.buildAnnotatedColorString
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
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
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEvent
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelState
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelViewModel

/**
 * viewModel has a default, so callers usually pass only transactionId and the three callbacks, and
 * the instance comes from the Dagger graph.
 */
@Composable
fun RefillPlayerCancelScreen(
    viewModel: RefillPlayerCancelViewModel = daggerViewModel { Dagger.app.main.refillPlayer.provide().refillPlayerCancelViewModel },
    transactionId: Long,
    onBackClicked: () -> Unit,
    onSuccess: () -> Unit,
    onFailed: () -> Unit,
) {
    // Reading state.value below subscribes this composable, so each new state recomposes the
    // sheet.
    val state = viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()
    // The Unit key makes this run once when the screen enters composition. Later recompositions,
    // even with a different transactionId, do not post Data again.
    LaunchedEffect(Unit) { onPostEvent(RefillPlayerCancelEvent.Data(transactionId)) }
    // This runs in its own coroutine, separate from the Data post above. It stays subscribed for
    // as long as the screen is composed, so every emitted effect reaches onSuccess or onFailed.
    LaunchedEffect(Unit) { viewModel.effectsFlow.collect(RefillPlayerCancelEffectCollector(onSuccess, onFailed)) }

    // Handles the view model's shared effects, which are separate from the Success and Failed
    // effects collected above.
    AppGeneralEffects(viewModel)
    // Delegates drawing to the stateless overload, which the preview also calls.
    RefillPlayerCancelScreen(state = state.value, onPostEvent = onPostEvent, onBackClicked = onBackClicked)
}

/**
 * This overload has no view model, so it depends only on the given state and callbacks.
 */
@Composable
fun RefillPlayerCancelScreen(
    state: RefillPlayerCancelState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit,
) {
    // Children stack in the order written: icon, title, subtitle, optional refill box, then the
    // Cancel and Back buttons.
    AppBottomSheetColumn {
        Image(
            painter = painterResource(R.drawable.ic_circle_question),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )

        AppSpacer(height = 24.dp)

        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )

        AppSpacer(height = 12.dp)

        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )

        AppSpacer(height = 12.dp)

        // While refill is null, the box is skipped and the 12dp and 24dp spacers sit directly one
        // after the other.
        state.refill?.let { data ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Theme.colors.gray100, shape = Theme.shapes.radius8)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The formatted amount is rebuilt only when data changes, not on every
                // recomposition.
                val amount = remember(data) { data.currencyData.format(data.amount) }
                AppText(
                    text = amount,
                    color = Theme.colors.secondary500,
                    style = Theme.styles.headline_H1
                )

                // These theme values are read here and captured by the remember block below. They
                // are not among its keys, so a change in style or color alone does not rebuild the
                // string.
                val userStyle = Theme.styles.text_M
                val userColor = Theme.colors.black
                // Rebuilt only when player id, name or user label changes. With user "User", id 42 and no name
                // the text is "User: {42}"; with name "Ann" it is "User: {42, Ann}".
                val user = remember(data.playerId, data.playerName, state.localization.user) {
                    val info = if (data.playerName != null) {
                        "${state.localization.user}: {${data.playerId}, ${data.playerName}}"
                    } else {
                        "${state.localization.user}: {${data.playerId}}"
                    }
                    buildAnnotatedColorString(info, userStyle.copy(color = userColor))
                }
                AppText(
                    text = user,
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_M
                )
            }
        }

        AppSpacer(height = 24.dp)

        // Cancel does not finish the screen itself. The view model answers later with a Success or
        // Failed effect, which reaches the callbacks through the collector.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.cancel,
            mode = AppButtonMode.MAIN,
            onClick = { onPostEvent(RefillPlayerCancelEvent.CancelClicked) }
        )

        AppSpacer(height = 12.dp)

        // Back skips the view model entirely and leaves navigation to the caller.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.back,
            mode = AppButtonMode.ADDITIONAL,
            onClick = { onBackClicked() }
        )
    }
}

@Preview
@Composable
fun RefillPlayerCancelScreen_Preview() {
    // The preview fills every localized string from its mock translation and builds refill from
    // mock refill data.
    val state = RefillPlayerCancelState(
        localization = RefillPlayerCancelState.Localization(
            title = Translations.RefillPlayerCancel.Title.mockValue,
            subtitle = Translations.RefillPlayerCancel.Subtitle.mockValue,
            user = Translations.RefillPlayerCancel.User.mockValue,
            cancel = Translations.RefillPlayerCancel.Cancel.mockValue,
            back = Translations.RefillPlayerCancel.Back.mockValue
        ),
        refill = RefillPlayerCancelState.Refill(Mocks.getRefillPlayerData())
    )
    // The empty lambdas mean the buttons do nothing in the preview.
    RefillPlayerCancelScreen(state, {}, {})
}
