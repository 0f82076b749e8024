/*
 * Shows a bottom-sheet prompt that asks the user to confirm the rules and accept them, connecting
 * a view model to a stateless layout. The stateful RuleAcceptScreen collects the view model's
 * state flow and passes user actions to it as events. The view model answers with one-shot
 * effects, which the screen turns into the caller's navigation callbacks or an app restart. The
 * stateless overload draws the sheet from state alone, so the preview can supply a fixed state
 * with mock texts. The Accept button stays disabled until the confirmation checkbox is checked in
 * state.
 */
package io.mbc.presentation.ui.main.rule.accept._screen

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core_ui.compose.handler.BottomSheetGesturesHandler
import io.mbc.core_ui.extensions.compose.buildAnnotatedClickableString
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.core_ui.extensions.platform.startAsRoot
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.checkbox.AppCheckbox
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptEffect
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptEvent
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptState
import io.mbc.presentation.ui.main.rule.accept.RuleAcceptViewModel
import io.mbc.presentation.ui.single.SingleActivity

/**
 * Stateful entry point. The view model is obtained through daggerViewModel by default, and the two
 * callbacks are called only when the matching effects arrive.
 */
@Composable
fun RuleAcceptScreen(
    viewModel: RuleAcceptViewModel = daggerViewModel { Dagger.app.main.rule.provide().ruleAcceptViewModel },
    onRuleClicked: () -> Unit,
    onAccepted: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    val activity = LocalActivity.current

    // Keyed on Unit, so collection starts once and is not restarted on recomposition. The
    // callbacks and activity captured on the first composition are the ones this collector keeps
    // using.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                RuleAcceptEffect.Rule -> onRuleClicked()
                RuleAcceptEffect.Accepted -> onAccepted()
                // The safe call skips the restart when no activity is available from
                // LocalActivity, for example in a preview host.
                RuleAcceptEffect.RestartApp -> activity?.startAsRoot(SingleActivity::class)
            }
        }
    }
    AppGeneralEffects(viewModel)

    RuleAcceptScreen(
        state = state,
        onPostEvent = onPostEvent,
    )
}

/**
 * Stateless overload. Everything shown comes from state, and every user action leaves only as a
 * BaseEvent through onPostEvent.
 */
@Composable
fun RuleAcceptScreen(
    state: RuleAcceptState,
    onPostEvent: (event: BaseEvent) -> Unit,
) {
    // Swipe gestures are disabled and the empty BackHandler consumes back presses. Together they
    // keep the sheet open until a button or link posts an event.
    BottomSheetGesturesHandler(isGestureEnabled = false)
    BackHandler(enabled = true) { }
    AppBottomSheetColumn {
        Image(
            painter = painterResource(R.drawable.ic_circle_pasport),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
        AppSpacer(24.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            style = Theme.styles.headline_H2,
            textAlign = TextAlign.Center,
            text = state.localization.title,
        )
        AppSpacer(12.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Theme.colors.gray100,
                    shape = Theme.shapes.radius4,
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppCheckbox(
                isChecked = state.isConfirmationChecked,
                onCheckChanged = remember(onPostEvent) { {
                    onPostEvent(RuleAcceptEvent.CheckChanged(it))
                } },
            )
            AppText(
                style = Theme.styles.table_XS,
                color = Theme.colors.black,
                text = state.localization.confirmation.buildAnnotatedClickableString(
                    tag = "rule",
                    linkStyles = TextLinkStyles(Theme.styles.table_XS.copy(color = Theme.colors.secondary500).toSpanStyle()),
                    onClick = remember(onPostEvent) { { onPostEvent(RuleAcceptEvent.RuleClicked) } },
                ),
            )
        }
        AppSpacer(24.dp)
        // isEnabled is bound to isConfirmationChecked. AcceptClicked can therefore be posted from
        // this button only after the checkbox state has turned true.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.accept,
            mode = AppButtonMode.MAIN,
            isEnabled = state.isConfirmationChecked,
            onClick = remember(onPostEvent) { { onPostEvent(RuleAcceptEvent.AcceptClicked) } },
        )
        AppSpacer(12.dp)
        // The cancel action only posts CancelClicked; what follows is decided by the view model's
        // effects.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            mode = AppButtonMode.TRANSPARENT,
            text = state.localization.cancel,
            onClick = remember(onPostEvent) { { onPostEvent(RuleAcceptEvent.CancelClicked) } },
        )
    }
}

/**
 * The preview uses an unchecked state, so it shows the Accept button disabled next to an empty
 * checkbox.
 */
@Preview
@Composable
fun RuleAcceptScreen_Preview() {
    RuleAcceptScreen(
        state = RuleAcceptState(
            localization = RuleAcceptState.Localization(
                title = Translations.RuleAccept.Title.mockValue,
                confirmation = Translations.RuleAccept.Confirmation.mockValue,
                accept = Translations.RuleAccept.Accept.mockValue,
                cancel = Translations.RuleAccept.Cancel.mockValue,
            ),
            isConfirmationChecked = false,
        ),
        onPostEvent = {},
    )
}
