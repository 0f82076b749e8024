/*
 * Renders the blocked-account screen as a bottom-sheet column with a decline icon, a localized
 * title, a subtitle picked by the block type, a tappable support email and two buttons. The
 * stateful overload collects state from the injected view model, attaches its general effects and
 * hands everything to the stateless overload. The stateless overload only reads the state and
 * forwards the two click callbacks to its buttons. The previews build that state from mock
 * translation values, so the layout renders without a view model.
 */
package io.mbc.presentation.ui.account.blocked._screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.core_ui.factories.IntentFactory
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.account.blocked.AccountBlockedState
import io.mbc.presentation.ui.account.blocked.AccountBlockedViewModel

/**
 * By default the view model comes from the auth component of the Dagger app graph, so callers
 * usually pass only the block type and the two callbacks.
 */
@Composable
fun AccountBlockedScreen(
    viewModel: AccountBlockedViewModel = daggerViewModel { Dagger.app.auth.provide().accountBlockedViewModel },
    type: AccountBlockedType,
    onContinueClicked: () -> Unit,
    onServiceRulesClicked: () -> Unit,
) {
    // Each new state emission recomposes the stateless overload with fresh localization text.
    val state by viewModel.stateFlow.collectAsState()
    AppGeneralEffects(model = viewModel)
    AccountBlockedScreen(
        state = state,
        type = type,
        onContinueClicked = onContinueClicked,
        onServiceRulesClicked = onServiceRulesClicked,
    )
}

/**
 * Takes no view model, so every string comes from state and every action from the callbacks, which
 * is what lets the previews call it directly.
 */
@Composable
fun AccountBlockedScreen(
    state: AccountBlockedState,
    type: AccountBlockedType,
    onContinueClicked: () -> Unit,
    onServiceRulesClicked: () -> Unit,
) {
    AppBottomSheetColumn {
        // The null content description marks the icon as decorative, so accessibility services
        // skip it.
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.ic_circle_decline),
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
            text = remember(type, state.localization) {
                when (type) {
                    AccountBlockedType.FRANCHISEE_DISABLED -> state.localization.subtitleFranchiseeBlocked
                    AccountBlockedType.VERIFICATION_REJECTED -> state.localization.subtitleVerificationRejected
                }
            },
            color = Theme.colors.black,
            style = Theme.styles.text_M,
            textAlign = TextAlign.Center,
        )

        AppSpacer(24.dp)

        val context = LocalContext.current
        // The handler is remembered against the whole state, so it is rebuilt when any state field
        // changes and always targets the email currently shown in the text below.
        val onEmailClick = remember(context, state) {
            { IntentFactory.sendEmail(context, state.localization.infoEmail) }
        }
        AppText(
            modifier = Modifier.clickable(onClick = onEmailClick),
            text = state.localization.infoEmail,
            color = Theme.colors.secondary500,
            style = Theme.styles.text_L,
            textAlign = TextAlign.Center,
        )

        AppSpacer(24.dp)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.continueText,
            mode = AppButtonMode.MAIN,
            onClick = { onContinueClicked() },
        )

        AppSpacer(16.dp)

        // The transparent mode keeps this secondary action visually below the main Continue
        // button.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.serviceRules,
            mode = AppButtonMode.TRANSPARENT,
            onClick = { onServiceRulesClicked() },
        )
    }
}

/**
 * Fills every localization field with the mock value of its matching translation key. Both
 * previews share this state and differ only in type, so together they show each subtitle branch.
 */
private fun createState() = AccountBlockedState(
    localization = AccountBlockedState.Localization(
        title = Translations.AccountBlocked.Title.mockValue,
        subtitleFranchiseeBlocked = Translations.AccountBlocked.SubtitleFranchiseeDisabled.mockValue,
        subtitleVerificationRejected = Translations.AccountBlocked.SubtitleVerificationRejected.mockValue,
        infoEmail = Translations.AccountBlocked.InfoEmail.mockValue,
        continueText = Translations.AccountBlocked.Continue.mockValue,
        serviceRules = Translations.AccountBlocked.ServiceRules.mockValue,
    )
)

/**
 * Previews the franchisee-disabled subtitle, and its companion below previews the
 * verification-rejected one. In both, the callbacks do nothing.
 */
@Preview
@Composable
fun AccountBlockedScreen_Preview_FranchiseeBlocked() {
    AccountBlockedScreen(
        state = createState(),
        type = AccountBlockedType.FRANCHISEE_DISABLED,
        onContinueClicked = {},
        onServiceRulesClicked = {},
    )
}

@Preview
@Composable
fun AccountBlockedScreen_Preview_VerificationRejected() {
    AccountBlockedScreen(
        state = createState(),
        type = AccountBlockedType.VERIFICATION_REJECTED,
        onContinueClicked = {},
        onServiceRulesClicked = {},
    )
}
