/*
 * Shows a bottom-sheet confirmation with a done icon, a title, a subtitle and a full-width
 * continue button, with all text taken from the state's localization. The first overload gets a
 * view model through a custom factory, collects its state flow and passes the current value to the
 * second, stateless overload, which only renders. The continue callback is passed through
 * unchanged, so the caller decides what happens after confirmation. The preview feeds mock
 * translation values to the stateless overload.
 */
package io.mbc.presentation.ui.main.refill.player.confirmed._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.refill.player.confirmed.RefillPlayerConfirmedState
import io.mbc.presentation.ui.main.refill.player.confirmed.RefillPlayerConfirmedViewModel

/**
 * Needs a ViewModelStoreOwner in the composition; when none is present, checkNotNull throws
 * IllegalStateException with the given message.
 */
@Composable
fun RefillPlayerConfirmedScreen(
    model: RefillPlayerConfirmedViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        // The view model instance comes from the Dagger graph
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns refillPlayerSuccessViewModel from the
            // graph for every request, so the cast is unchecked and only matches when the
            // requested type is that view model's type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Dagger.app.main.refillPlayer.provide().refillPlayerSuccessViewModel as T
        },
    ),
    onContinueClicked: () -> Unit,
) {
    // collectAsState recomposes this screen on each emission of stateFlow, and the by delegate
    // reads the latest value.
    val state by model.stateFlow.collectAsState()

    RefillPlayerConfirmedScreen(
        state = state,
        onContinueClicked = onContinueClicked,
    )
}

/**
 * Takes plain state and a callback with no view model, so previews and tests can supply any state
 * directly.
 */
@Composable
fun RefillPlayerConfirmedScreen(
    state: RefillPlayerConfirmedState,
    onContinueClicked: () -> Unit,
) {

    AppBottomSheetColumn {

        // A null contentDescription means accessibility services skip the icon; the title text
        // that follows carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_done),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp),
        )

        AppSpacer(height = 24.dp)

        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
        )

        AppSpacer(height = 12.dp)

        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )

        AppSpacer(height = 24.dp)

        AppButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = onContinueClicked,
        )
    }
}

/**
 * Calls only the stateless overload, since the stateful one would need a ViewModelStoreOwner and
 * the Dagger graph.
 */
@Preview
@Composable
fun RefillPlayerConfirmed_Preview() {
    RefillPlayerConfirmedScreen(
        state = RefillPlayerConfirmedState(
            localization = RefillPlayerConfirmedState.Localization(
                title = Translations.RefillPlayerConfirmed.Title.mockValue,
                subtitle = Translations.RefillPlayerConfirmed.Subtitle.mockValue,
                continueText = Translations.RefillPlayerConfirmed.Continue.mockValue,
            ),
        ),
        onContinueClicked = {},
    )
}
