/*
 * Shows the two-factor code entry screen. The stateful TfaScreen gets a TfaViewModel from Dagger,
 * collects its state and one-off effects, and passes rendering to the stateless overload. That
 * overload sends user input back through viewModel::post as BaseEvent values. Effects are handled
 * in one place: an authorization result goes to the caller's callback, and support and Telegram
 * effects open external intents with the composition's context.
 */
package io.mbc.presentation.ui.auth.tfa._screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import io.mbc.core_ui.factories.IntentFactory
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.contact.us.ContactUs
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputCode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.tfa.TfaEffect
import io.mbc.presentation.ui.auth.tfa.TfaEvent
import io.mbc.presentation.ui.auth.tfa.TfaState
import io.mbc.presentation.ui.auth.tfa.TfaViewModel
import io.mbc.presentation.ui.base.events.BaseEvent

@Composable
fun TfaScreen(
    viewModel: TfaViewModel = run {
        // View model is created through Dagger by a factory bound to the current store owner
        val creationCallback = remember { { Dagger.app.auth.provide().tfaViewModel } }
        // Throws IllegalStateException with this message when no ViewModelStoreOwner is present in
        // the composition, because the factory below needs a store to attach to.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // viewModel() returns the instance already kept in the owner's store when there is one, so
        // the factory and the Dagger callback run only on first creation and later recompositions
        // reuse it.
        viewModel(
            modelClass = TfaViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always returns the
                // Dagger-provided TfaViewModel, which matches the class requested above.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return creationCallback() as T
                }
            }
        )
    },
    onBackClicked: () -> Unit,
    onAuthorizationResult: (AuthResultState) -> Unit
) {

    // collectAsState recomposes this function whenever the state flow emits a new TfaState.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is TfaEffect.AuthorizationResult -> onAuthorizationResult(effect.authResultState)
                is TfaEffect.Support -> IntentFactory.openUrl(context, effect.url)
                is TfaEffect.Telegram -> IntentFactory.openTelegram(context, effect.username)
            }
        }
    }

    AppGeneralEffects(viewModel)

    // Passing the view model's post method keeps the stateless overload free of view model types,
    // so the preview can render it.
    TfaScreen(
        state = state,
        onPostEvent = viewModel::post,
        onBackClicked = onBackClicked
    )
}

/**
 * Stateless layout built only from TfaState, which makes its output depend on the state and the
 * two callbacks alone.
 */
@Composable
fun TfaScreen(
    state: TfaState,
    onPostEvent: (BaseEvent) -> Unit,
    onBackClicked: () -> Unit
) {

    // The outer column holds the white card and the optional contact-us block, so that block sits
    // below the card and outside its background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {

        // The background is applied before the padding, so the 16dp padding falls inside the white
        // rounded area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Theme.colors.white, Theme.shapes.radius16)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Header
            AppText(
                text = state.localization.title,
                color = Theme.colors.black,
                style = Theme.styles.headline_H2,
                textAlign = TextAlign.Center
            )
            AppSpacer(16.dp)
            AppText(
                text = state.localization.subtitle,
                color = Theme.colors.gray600,
                textAlign = TextAlign.Center,
                style = Theme.styles.text_M
            )
            AppSpacer(16.dp)

            // Input code
            AppInputCode(
                text = state.code,
                size = 6,
                errorText = when(state.errorType) {
                    // A null errorType shows no error, and each enum value picks its own localized
                    // text; for example, LIMITS shows localization.errorLimits.
                    null -> null
                    TfaState.ErrorType.WRONG_CODE -> state.localization.errorWrongCode
                    TfaState.ErrorType.LIMITS -> state.localization.errorLimits
                },
                onValueChanged = { onPostEvent(TfaEvent.CodeTextChanged(it)) }
            )
            // The back button below calls the caller's onBackClicked first and only then posts
            // TfaEvent.BackClicked to the view model.
            AppSpacer(24.dp)

            // Buttons
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.back,
                mode = AppButtonMode.ADDITIONAL,
                onClick = {
                    onBackClicked()
                    onPostEvent(TfaEvent.BackClicked)
                }
            )

        }

        // contact us
        if (state.localization.contactUs.isNotEmpty()) {
            // This block renders only when the contactUs text is not empty. A tap posts
            // ContactUsClicked instead of opening anything directly.
            AppSpacer(24.dp)
            ContactUs(state.localization.contactUs) {
                onPostEvent(TfaEvent.ContactUsClicked)
            }
        }

    }
}

@Preview(showSystemUi = true)
@Composable
fun TfaScreen_Preview() {
    // Only localization is supplied, so every other TfaState field takes its constructor default,
    // and both callbacks do nothing.
    TfaScreen(
        state = TfaState(
            localization = TfaState.Localization(
                title = Translations.Tfa.Title.mockValue,
                subtitle = Translations.Tfa.Subtitle.mockValue,
                contactUs = Translations.Tfa.ContactUs.mockValue,
                back = Translations.Tfa.Back.mockValue,
                errorWrongCode = Translations.Tfa.ErrorWrongCode.mockValue
            ),
        ),
        onPostEvent = { },
        onBackClicked = { }
    )
}
