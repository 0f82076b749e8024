/*
 * Draws the refill-failed bottom sheet: a decline icon, a centered title and subtitle, and a
 * full-width continue button. The first overload obtains the view model through a Dagger-backed
 * factory, collects its state flow and passes the current state to the second overload, which only
 * renders. The preview calls that same renderer with mock translation values.
 */
package io.mbc.presentation.ui.refill.failed._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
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
import io.mbc.presentation.ui.refill.failed.RefillFailedState
import io.mbc.presentation.ui.refill.failed.RefillFailedViewModel

@Composable
fun RefillFailedScreen(
    model: RefillFailedViewModel = viewModel(
        factory = remember {
            // viewModel() reuses an existing instance from the current ViewModelStoreOwner, so
            // this factory runs only when none exists yet. remember keeps one factory object
            // across recompositions.
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always returns the refill-failed view model,
                 * so the cast to T is unchecked.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    Dagger.app.main.refillCashpoint.provide().refillFailedViewModel as T
            }
        }
    ),
    onContinueClicked: () -> Unit,
) {
    // Recomposes whenever the view model publishes a new state, for example when translations
    // arrive and replace the empty default texts.
    val state by model.stateFlow.collectAsState()
    RefillFailedScreen(
        state = state,
        onContinueClicked = onContinueClicked,
    )
}

/**
 * Stateless renderer that reads only the given state and callback, which lets the preview drive it
 * without a view model.
 */
@Composable
fun RefillFailedScreen(
    state: RefillFailedState,
    onContinueClicked: () -> Unit,
) {
    AppBottomSheetColumn {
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
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )
        AppSpacer(24.dp)
        // Wrapping the callback in remember keyed on onContinueClicked keeps the same lambda
        // across recompositions until the caller passes a different callback.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = remember(onContinueClicked) { { onContinueClicked() } },
        )
    }
}

/**
 * Renders the sheet in the IDE preview, using each translation key's mockValue in place of loaded
 * texts.
 */
@Composable
@Preview
fun RefillFailedScreen_Preview() = RefillFailedScreen(
    state = RefillFailedState(
        localization = RefillFailedState.Localization(
            title = Translations.RefillFailed.Title.mockValue,
            subtitle = Translations.RefillFailed.Subtitle.mockValue,
            continueText = Translations.RefillFailed.Continue.mockValue,
        )
    ),
    onContinueClicked = remember { {} },
)
