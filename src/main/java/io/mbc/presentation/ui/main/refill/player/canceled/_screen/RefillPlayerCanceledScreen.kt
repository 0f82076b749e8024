/*
 * Renders a centered bottom sheet with an icon, a title, a subtitle that embeds a transaction id,
 * and a full-width continue button. The first overload gets its view model from the current
 * ViewModelStoreOwner, collects the state flow and passes the state to the second overload, which
 * only draws. The preview builds the state from mock translation values, so it needs no view
 * model.
 */
package io.mbc.presentation.ui.main.refill.player.canceled._screen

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
import io.mbc.presentation.ui.main.refill.player.canceled.RefillPlayerCanceledState
import io.mbc.presentation.ui.main.refill.player.canceled.RefillPlayerCanceledViewModel

/**
 * Stateful entry point: the default model argument lets callers pass only the continue callback.
 */
@Composable
internal fun RefillPlayerCanceledScreen(
    model: RefillPlayerCanceledViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and returns the Dagger-provided instance, so the
                // cast only holds when the requested class is RefillPlayerCanceledViewModel.
                // viewModel() calls the factory only when the owner has no stored instance.
                return Dagger.app.main.refillPlayer.provide().refillPlayerCanceledViewModel as T
            }
        }
    ),
    onContinueClicked: () -> Unit
) {
    // collectAsState recomposes the sheet whenever the flow emits a new state.
    val state: RefillPlayerCanceledState by model.stateFlow.collectAsState()

    RefillPlayerCanceledScreen(state, onContinueClicked)
}

@Composable
internal fun RefillPlayerCanceledScreen(
    state: RefillPlayerCanceledState,
    onContinueClicked: () -> Unit
) = AppBottomSheetColumn {

    // contentDescription is null, so accessibility services treat the icon as decorative.
    Image(
        modifier = Modifier.size(80.dp),
        painter = painterResource(R.drawable.ic_circle_done),
        contentDescription = null
    )

    AppSpacer(24.dp)

    AppText(
        text = state.localization.title,
        color = Theme.colors.black,
        style = Theme.styles.headline_H2,
        textAlign = TextAlign.Center
    )

    AppSpacer(12.dp)

    // The subtitle translation is a format pattern that receives transactionId. With the preview
    // id 12345, a placeholder in the pattern is replaced by that number. String.format ignores the
    // argument if the pattern has no placeholder.
    AppText(
        text = String.format(state.localization.subtitle, state.transactionId),
        color = Theme.colors.black,
        style = Theme.styles.text_M,
        textAlign = TextAlign.Center
    )

    AppSpacer(24.dp)

    // The click is forwarded unchanged; this composable keeps no state of its own.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = state.localization.continueText,
        mode = AppButtonMode.MAIN,
        onClick = onContinueClicked
    )
}

@Preview
@Composable
internal fun RefillPlayerCanceledScreen_Preview() {
    val state = RefillPlayerCanceledState(
        localization = RefillPlayerCanceledState.Localization(
            title = Translations.RefillPlayerCanceled.Title.mockValue,
            subtitle = Translations.RefillPlayerCanceled.Subtitle.mockValue,
            continueText = Translations.RefillPlayerCanceled.Continue.mockValue
        ),
        transactionId = 12345
    )

    RefillPlayerCanceledScreen(state) {}
}
