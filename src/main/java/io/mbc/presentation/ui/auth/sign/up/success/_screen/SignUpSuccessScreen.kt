/*
 * Renders the sign-up success content as a bottom sheet column holding an icon, a title, a
 * subtitle and a full-width main button. The stateful overload obtains the view model, collects
 * its state flow and passes each value to the stateless overload. The stateless overload draws
 * only from the given state and callbacks. The login button calls the caller's lambda, so
 * navigation stays with the caller. A preview builds the state from the translations' mock values.
 */
package io.mbc.presentation.ui.auth.sign.up.success._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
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

import io.mbc.app.R
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.up.success.SignUpSuccessState
import io.mbc.presentation.ui.auth.sign.up.success.SignUpSuccessViewModel
import io.mbc.presentation.ui.base.events.BaseEvent

/**
 * The default view model comes from the nearest ViewModelStoreOwner, and the call throws if no
 * owner is provided. ViewModelProvider keeps one instance per owner, so the factory asks the
 * Dagger auth component only when none is stored yet.
 */
@Composable
fun SignUpSuccessScreen(
    // Obtained from the current ViewModelStoreOwner, created through the Dagger auth component
    viewModel: SignUpSuccessViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        modelClass = SignUpSuccessViewModel::class,
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because create is generic; this factory is only passed
            // alongside SignUpSuccessViewModel::class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                Dagger.app.auth.provide().signUpSuccessViewModel as T
        }
    ),
    onLoginToAppClicked: () -> Unit
) {
    // Each new value of stateFlow triggers recomposition with the latest state.
    val state by viewModel.stateFlow.collectAsState()
    // Delegates to the stateless overload, which can be called with plain state, as the preview
    // does.
    SignUpSuccessScreen(
        state = state,
        onPostEvent = viewModel.rememberOnPostEvent(),
        onLoginToAppClicked = onLoginToAppClicked
    )
}

/**
 * Until translations arrive, the texts show whatever the default Localization holds.
 */
@Composable
fun SignUpSuccessScreen(
    state: SignUpSuccessState,
    onPostEvent: (BaseEvent) -> Unit,
    onLoginToAppClicked: () -> Unit
) {
    AppBottomSheetColumn {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_done),
            contentDescription = null
        )
        // Gaps of 24, 12 and 32 dp separate the icon, title, subtitle and button in that order.
        AppSpacer(24.dp)
        AppText(
            text = state.localization.title,
            color = Theme.colors.black_0d7,
            style = Theme.styles.headline_H2
        )
        AppSpacer(12.dp)
        // Only the subtitle sets TextAlign.Center; the title keeps AppText's default alignment.
        AppText(
            text = state.localization.subtitle,
            color = Theme.colors.black_0d7,
            textAlign = TextAlign.Center,
            style = Theme.styles.text_M
        )
        AppSpacer(32.dp)
        // The click goes straight to the caller's lambda, not through onPostEvent, so the view
        // model receives no event for it.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            mode = AppButtonMode.MAIN,
            text = state.localization.loginToApp,
            onClick = onLoginToAppClicked
        )
    }
}

@Preview
@Composable
fun SignUpSuccessScreen_Preview() {
    // Uses the translation keys' mock values, so the preview renders real-looking texts without a
    // view model or Dagger.
    SignUpSuccessScreen(state = SignUpSuccessState(localization = SignUpSuccessState.Localization(
        title = Translations.SignUpSuccess.Title.mockValue,
        subtitle = Translations.SignUpSuccess.Subtitle.mockValue,
        loginToApp = Translations.SignUpSuccess.LoginToApp.mockValue
    )), onPostEvent = {}, onLoginToAppClicked = {})
}
