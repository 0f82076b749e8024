/*
 * Shows a bottom sheet that asks the user to confirm a refill for a player, in two layers. The
 * first RefillPlayerConfirmScreen binds to a view model from Dagger: it posts a Data event
 * carrying the transaction id, forwards the view model's Success and Failed effects to the
 * caller's callbacks, and passes the collected state down. The second overload is stateless and
 * only draws that state; Confirm goes to the view model as an event, while Back calls the caller
 * directly. The preview renders the stateless overload with mock values.
 */
package io.mbc.presentation.ui.main.refill.player.confirm._screen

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
import androidx.compose.runtime.getValue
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
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmEffect
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmEvent
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmState
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmViewModel

@Composable
fun RefillPlayerConfirmScreen(
    viewModel: RefillPlayerConfirmViewModel = daggerViewModel { Dagger.app.main.refillPlayer.provide().refillPlayerConfirmViewModel },
    transactionId: Long,
    onBackClicked: () -> Unit,
    onSuccess: () -> Unit,
    onFailed: () -> Unit,
) {
    // Recomposes whenever the view model's state flow emits, so the text and the amount box follow
    // the view model.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keyed on Unit, this runs once when the screen enters composition and is not restarted on
    // recomposition, so the Data request for transactionId is posted a single time per entry.
    LaunchedEffect(Unit) {
        onPostEvent(RefillPlayerConfirmEvent.Data(transactionId))
    }

    // Kept apart from the Data effect because collect suspends for as long as the screen is
    // composed and is cancelled only when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                RefillPlayerConfirmEffect.Success -> {
                    onSuccess()
                }
                RefillPlayerConfirmEffect.Failed -> {
                    onFailed()
                }
            }
        }
    }

    AppGeneralEffects(viewModel)

    // Hands over a reference to post remembered per view model, so the stateless layer gets a
    // stable callback across recompositions.
    RefillPlayerConfirmScreen(
        state = state,
        onPostEvent = remember(viewModel) { viewModel::post },
        onBackClicked = onBackClicked,
    )
}

@Composable
fun RefillPlayerConfirmScreen(
    state: RefillPlayerConfirmState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            painter = painterResource(R.drawable.ic_circle_banknote),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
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
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(12.dp)
        // When refill is null, the amount and player box is left out and the buttons follow the
        // subtitle directly.
        state.refill?.let { refill ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Theme.colors.gray100, Theme.shapes.radius8)
                    .padding(
                        vertical = 8.dp,
                        horizontal = 12.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Formatting is remembered against refill, so it runs again only when a refill
                // that is not equal to the last one arrives.
                AppText(
                    text = remember(refill) { refill.currencyData.format(refill.amount) },
                    color = Theme.colors.secondary500,
                    style = Theme.styles.headline_H1,
                )
                val textStyle = Theme.styles.text_M
                val textColor = Theme.colors.black
                // The player part is wrapped in braces and passed with a black copy of text_M to
                // buildAnnotatedColorString. For example, user "User", playerId 42 and playerName
                // "Ann" give "User: {42, Ann}", and a null name gives "User: {42}".
                AppText(
                    text = remember(refill.playerId, refill.playerName, state.localization.user) {
                        buildAnnotatedColorString(
                            if (refill.playerName != null) {
                                "${state.localization.user}: {${refill.playerId}, ${refill.playerName}}"
                            } else {
                                "${state.localization.user}: {${refill.playerId}}"
                            },
                            textStyle.copy(color = textColor),
                        )
                    },
                    color = Theme.colors.gray600,
                    style = Theme.styles.text_M,
                )
            }
        }
        AppSpacer(24.dp)
        // The click lambda is remembered per onPostEvent, so the button receives the same instance
        // until that callback changes.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.confirm,
            mode = AppButtonMode.MAIN,
            onClick = remember(onPostEvent) {
                { onPostEvent(RefillPlayerConfirmEvent.ConfirmClicked) }
            },
        )
        AppSpacer(12.dp)
        // Back skips the view model and calls the caller's onBackClicked directly.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.back,
            mode = AppButtonMode.ADDITIONAL,
            onClick = onBackClicked,
        )
    }
}

/**
 * Fills every Localization field from the mock translation values and wraps mock refill player
 * data, so the preview shows the amount box; both callbacks do nothing.
 */
@Composable
@Preview
fun RefillPlayerConfirmScreen_Preview() {
    RefillPlayerConfirmScreen(
        state = RefillPlayerConfirmState(
            localization = RefillPlayerConfirmState.Localization(
                title = Translations.RefillPlayerConfirm.Title.mockValue,
                subtitle = Translations.RefillPlayerConfirm.Subtitle.mockValue,
                user = Translations.RefillPlayerConfirm.User.mockValue,
                confirm = Translations.RefillPlayerConfirm.Confirm.mockValue,
                back = Translations.RefillPlayerConfirm.Back.mockValue,
            ),
            refill = RefillPlayerConfirmState.Refill(
                Mocks.getRefillPlayerData(),
            ),
        ),
        onPostEvent = {},
        onBackClicked = {},
    )
}
