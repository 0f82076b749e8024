/*
 * Shows a cashout failure bottom sheet with retry and cancel actions. The first overload gets its
 * view model from Dagger and collects that view model's state. It posts the given cashout id to
 * the view model once and then hands the state to the second overload. The second overload draws
 * the sheet only from the state it is given and reports taps through the two callbacks. The
 * preview feeds that overload fixed mock translations.
 */
package io.mbc.presentation.ui.main.cashout.error._screen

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
import io.mbc.presentation.ui.main.cashout.error.CashoutErrorEvent
import io.mbc.presentation.ui.main.cashout.error.CashoutErrorState
import io.mbc.presentation.ui.main.cashout.error.CashoutErrorViewModel

@Composable
fun CashoutErrorScreen(
    viewModel: CashoutErrorViewModel = daggerViewModel { Dagger.app.main.cashout.provide().cashoutErrorViewModel },
    cashoutId: Long,
    onTryAgainClicked: (cashoutId: Long) -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Collecting the state flow here makes the sheet recompose whenever the view model emits new
    // text or a new cashout id.
    val state by viewModel.stateFlow.collectAsState()

    val onPostEvent = viewModel.rememberOnPostEvent()

    // Keying the effect on Unit posts the id only when the screen enters composition, so a later
    // change to cashoutId alone is not sent again.
    LaunchedEffect(Unit) {
        onPostEvent(CashoutErrorEvent.Data(cashoutId))
    }

    CashoutErrorScreen(
        state = state,
        onTryAgainClicked = onTryAgainClicked,
        onCancelClicked = onCancelClicked,
    )
}

/**
 * Being stateless, this overload can be driven by hand-built state, as the preview below does.
 */
@Composable
fun CashoutErrorScreen(
    state: CashoutErrorState,
    onTryAgainClicked: (cashoutId: Long) -> Unit,
    onCancelClicked: () -> Unit,
) = AppBottomSheetColumn {
    Image(
        painter = painterResource(R.drawable.ic_circle_decline),
        contentDescription = null,
        modifier = Modifier.size(80.dp),
    )

    AppSpacer(24.dp)

    AppText(
        modifier = Modifier.fillMaxWidth(),
        text = state.localization.title,
        color = Theme.colors.black_0d7,
        style = Theme.styles.headline_H2,
        textAlign = TextAlign.Center,
    )

    AppSpacer(12.dp)

    AppText(
        modifier = Modifier.fillMaxWidth(),
        text = state.localization.subtitle,
        color = Theme.colors.black_0d7,
        style = Theme.styles.text_M,
        textAlign = TextAlign.Center,
    )

    AppSpacer(24.dp)

    // The retry callback gets the id held in state, not the cashoutId parameter above, so taps do
    // nothing until the view model has set that id.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = state.localization.tryAgain,
        mode = AppButtonMode.MAIN,
        onClick = {
            state.cashoutId?.let(onTryAgainClicked)
        },
    )

    AppSpacer(12.dp)

    // Cancel needs no state, so it works even before any id has been set.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = state.localization.cancel,
        mode = AppButtonMode.TRANSPARENT,
        onClick = {
            onCancelClicked()
        },
    )
}

@Preview
@Composable
fun CashoutErrorScreen_Preview() {
    // No cashoutId is passed here, so the constructor's default applies.
    val state = CashoutErrorState(
        localization = CashoutErrorState.Localization(
            title = Translations.CashoutError.Title.mockValue,
            subtitle = Translations.CashoutError.Subtitle.mockValue,
            tryAgain = Translations.CashoutError.TryAgain.mockValue,
            cancel = Translations.CashoutError.Cancel.mockValue,
        ),
    )

    CashoutErrorScreen(
        state = state,
        onTryAgainClicked = {},
        onCancelClicked = {},
    )
}
