/*
 * Shows the bottom sheet that confirms a password recovery succeeded. The first overload gets its
 * view model from the Dagger graph through a factory scoped to the current ViewModelStoreOwner. It
 * collects the view model's state flow and passes each value to the stateless overload. That
 * overload draws an icon, a localized title and subtitle, and a continue button. The click is
 * handed straight back to the caller, and the preview feeds the stateless overload mock
 * translation values.
 */
package io.mbc.presentation.ui.auth.password.recovery.success._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.recovery.success.PasswordRecoverySuccessState
import io.mbc.presentation.ui.auth.password.recovery.success.PasswordRecoverySuccessViewModel

@Composable
fun PasswordRecoverySuccessScreen(
    viewModel: PasswordRecoverySuccessViewModel = run {
        // The lambda is remembered so recompositions keep the same callback. The provider calls it
        // only when the store owner holds no instance for this class and null key, so later
        // recompositions reuse the stored view model.
        val creationCallback = remember {
            { Dagger.app.auth.provide().passwordRecoverySuccessViewModel }
        }
        // Throws IllegalStateException with this message when the composition provides no owner,
        // since the view model has no store to live in.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model instance comes from the Dagger graph rather than a default constructor
        viewModel(
            modelClass = PasswordRecoverySuccessViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = object : ViewModelProvider.Factory {
                // The cast cannot be checked here, but it holds because the only class requested
                // above is PasswordRecoverySuccessViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
    onContinueClicked: () -> Unit,
) {
    // collectAsState begins with the StateFlow's current value, so the first frame already has
    // text, and each new emission recomposes the sheet.
    val state = viewModel.stateFlow.collectAsState().value
    PasswordRecoverySuccessScreen(state = state, onContinueClicked = onContinueClicked)
}

@Composable
fun PasswordRecoverySuccessScreen(
    state: PasswordRecoverySuccessState,
    onContinueClicked: () -> Unit,
) {
    // Layout order is icon, 24 dp, title, 12 dp, subtitle, 24 dp, then the full-width button.
    AppBottomSheetColumn {
        // A null contentDescription leaves the icon out of accessibility announcements.
        Image(
            painter = painterResource(R.drawable.ic_circle_done),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black,
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center
        )
        AppSpacer(12.dp)
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center
        )
        AppSpacer(24.dp)
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = { onContinueClicked() },
        )
    }
}

@Preview
@Composable
fun PasswordRecoverySuccessScreen_Preview() {
    // Mock translation values let the preview render without loading real translations.
    val state = PasswordRecoverySuccessState(
        localization = PasswordRecoverySuccessState.Localization(
            title = Translations.PasswordRecoverySuccess.Title.mockValue,
            subtitle = Translations.PasswordRecoverySuccess.Subtitle.mockValue,
            description = Translations.PasswordRecoverySuccess.Description.mockValue,
            continueText = Translations.PasswordRecoverySuccess.Continue.mockValue
        )
    )
    // The lambda is empty because the preview has nowhere to navigate.
    PasswordRecoverySuccessScreen(
        state = state,
        onContinueClicked = {}
    )
}
