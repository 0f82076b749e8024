/*
 * Shows a bottom sheet with the reward amount credited for a transaction. When the transaction was
 * paid with an adjustment, it also shows the cashpoint difference, an info popup and a support
 * button. The stateful overload gets the view model and sends it a Data event with the two ids. It
 * then turns the view model's one-off effects into the close and support callbacks, and hands the
 * state and an event callback to the stateless overload, which draws only from RewardFormState.
 * Button clicks are posted as events, so closing and support go through the view model first and
 * come back as effects before the caller's callbacks run.
 */
package io.mbc.presentation.ui.reward.form._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import io.mbc.app.R
import io.mbc.core_ui.compose.toIntRect
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.popup.AppPopup
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.reward.form.RewardFormEffect
import io.mbc.presentation.ui.reward.form.RewardFormEvent
import io.mbc.presentation.ui.reward.form.RewardFormState
import io.mbc.presentation.ui.reward.form.RewardFormViewModel

/**
 * Stateful entry point: it owns the view model connection, and the caller supplies only the ids
 * and navigation callbacks.
 */
@Composable
fun RewardFormScreen(
    // By default the view model is created from the Dagger graph within the current ViewModelStoreOwner.
    viewModel: RewardFormViewModel = run {
        // Builds the instance from the Dagger graph, but only when the factory is actually asked
        // to create one.
        val creationCallback: () -> RewardFormViewModel = {
            Dagger.app.main.home.provide().rewardViewModel
        }
        // Throws IllegalStateException with this message when composed outside any
        // ViewModelStoreOwner, because viewModel() needs a store to hold the instance.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // With a null key the store keeps one RewardFormViewModel per owner, so on recomposition
        // or configuration change the stored instance is returned and the factory is not called
        // again.
        viewModel(
            modelClass = RewardFormViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because create is generic, but it only receives
                // RewardFormViewModel::class from the call above, so T is that type here.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creationCallback() as T
            },
        )
    },
    cashpointId: Long,
    transactionId: Long,
    onCloseClicked: () -> Unit,
    onSupportClicked: () -> Unit,
) {
    // Each new value on stateFlow recomposes this function and the stateless content below.
    val state: RewardFormState by viewModel.stateFlow.collectAsState()
    // The one callback for every event, used by the Data effect here and by the buttons in the
    // stateless overload.
    val onPostEvent: (BaseEvent) -> Unit = viewModel.rememberOnPostEvent()

    // Keyed on both ids: if either changes, the effect restarts and posts a fresh Data event,
    // while an unchanged pair does not repost on recomposition.
    LaunchedEffect(cashpointId, transactionId) {
        onPostEvent(RewardFormEvent.Data(cashpointId, transactionId))
    }

    // Keyed on Unit, so collection starts once and lasts as long as this composable stays in
    // composition; effects emitted while it is not composed are not handled here.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect: RewardFormEffect ->
            when (effect) {
                is RewardFormEffect.Close -> onCloseClicked()
                is RewardFormEffect.Support -> onSupportClicked()
            }
        }
    }

    AppGeneralEffects(model = viewModel)

    // Hands off to the stateless overload, which the preview also calls with a fixed state.
    RewardFormScreen(
        state = state,
        onPostEvent = onPostEvent,
    )
}

/**
 * Stateless content: all text and amounts come from state, and all user actions leave through
 * onPostEvent.
 */
@Composable
fun RewardFormScreen(
    state: RewardFormState,
    onPostEvent: (BaseEvent) -> Unit,
) {
    AppBottomSheetColumn {
        Image(
            modifier = Modifier.size(80.dp),
            painter = painterResource(R.drawable.ic_circle_reward),
            contentDescription = null,
        )

        AppSpacer(24.dp)
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = state.localization.title,
            style = Theme.styles.headline_H2,
            color = Theme.colors.black,
            textAlign = TextAlign.Center,
        )

        AppSpacer(12.dp)
        // Keyed on transactionData, so the formatted text is rebuilt only when that object
        // changes; with null data, run yields null and orEmpty gives an empty string.
        val amount: String = remember(state.transactionData) {
            state.transactionData?.run {
                "+" + currencyData.format(this.amount)
            }.orEmpty()
        }
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Theme.colors.gray100, shape = Theme.shapes.radius8)
                .padding(vertical = 8.dp, horizontal = 12.dp),
            text = amount,
            style = Theme.styles.headline_H1,
            color = Theme.colors.success500,
            textAlign = TextAlign.Center,
        )

        // A null transactionData counts as false, which hides both the adjustment block and the
        // support button below.
        val isPaidWithAdjustment: Boolean = state.transactionData?.isPaidWithAdjustment ?: false

        // Everything inside this block relies on transactionData being non-null, which the check
        // above guarantees.
        if (isPaidWithAdjustment) {
            AppSpacer(12.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    text = state.localization.adjustment,
                    style = Theme.styles.text_M,
                    color = Theme.colors.black,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    tint = Theme.colors.gray600,
                )
            }

            AppSpacer(12.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Theme.colors.gray100, shape = Theme.shapes.radius12)
                    .padding(16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppText(
                        text = state.localization.adjustmentTitle,
                        style = Theme.styles.headline_H3,
                        color = Theme.colors.black,
                    )

                    AppSpacer(4.dp)

                    // These states belong to this Row's composition, so they reset to hidden and
                    // zero bounds whenever the adjustment block leaves and re-enters composition.
                    var showInfoPopup: Boolean by remember { mutableStateOf(false) }
                    // Starts at IntRect.Zero and stays there until the icon's first layout reports
                    // real bounds.
                    var popupAnchorBounds: IntRect by remember { mutableStateOf(IntRect.Zero) }

                    // Tapping the icon toggles the popup, and the positioning callback keeps the
                    // anchor in step with where the icon is currently laid out.
                    Icon(
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                            ) { showInfoPopup = !showInfoPopup }
                            .onGloballyPositioned {
                                // The window-relative float bounds are converted to an IntRect
                                // because AppPopup takes integer anchor bounds.
                                popupAnchorBounds = it.boundsInWindow().toIntRect()
                            },
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        tint = Theme.colors.gray600,
                    )

                    // The weighted spacer takes the remaining width, pushing the difference text
                    // to the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    val cashpointDifference: String = remember(state.transactionData) {
                        // The non-null assertion holds because this code is only composed when
                        // isPaidWithAdjustment is true, which needs non-null transactionData.
                        state.transactionData!!.run {
                            // Example: a cashpointCalculatedAmount of 3200.0 and an amount of
                            // 3123.0 give 77.0, shown as "-" followed by currencyData's formatting
                            // of 77.0.
                            val value = cashpointCalculatedAmount - this.amount
                            "-" + currencyData.format(value)
                        }
                    }

                    AppText(
                        text = cashpointDifference,
                        style = Theme.styles.headline_H2,
                        color = Theme.colors.error500,
                    )


                    // Both showing and hiding are animated; the popup's own dismiss request and
                    // its close icon each set the flag back to false.
                    AnimatedVisibility(visible = showInfoPopup) {
                        AppPopup(
                            anchorBounds = popupAnchorBounds,
                            onDismissRequest = { showInfoPopup = false },
                        ) {
                            // The width is capped so long popup text wraps instead of stretching
                            // across the screen.
                            Column(
                                modifier = Modifier
                                    .widthIn(max = 305.dp)
                                    .padding(16.dp),
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    AppText(
                                        modifier = Modifier.weight(1f),
                                        text = state.localization.popupTitle,
                                        style = Theme.styles.headline_H3,
                                        color = Theme.colors.black,
                                    )

                                    // The unbounded ripple may spread beyond the small 20 dp icon,
                                    // making the touch feedback visible.
                                    Icon(
                                        modifier = Modifier
                                            .size(20.dp)
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(bounded = false),
                                            ) { showInfoPopup = false },
                                        painter = painterResource(id = R.drawable.ic_close),
                                        contentDescription = null,
                                        tint = Theme.colors.black,
                                    )
                                }
                                AppSpacer(12.dp)
                                AppText(
                                    text = state.localization.popupDescription,
                                    style = Theme.styles.text_S,
                                    color = Theme.colors.gray600,
                                )
                            }
                        }
                    }
                }

                AppSpacer(12.dp)
                AppText(
                    text = state.localization.adjustmentDescription,
                    style = Theme.styles.text_M,
                    color = Theme.colors.gray600,
                )
            }

            AppSpacer(12.dp)
        }

        AppSpacer(24.dp)
        // Close does not call onCloseClicked directly: it posts CloseClicked, and the view model
        // answers with a Close effect that the stateful overload turns into the callback.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            mode = AppButtonMode.MAIN,
            text = state.localization.close,
            onClick = { onPostEvent(RewardFormEvent.CloseClicked) },
        )

        // Support is offered only for adjusted payments, so the same condition as the adjustment
        // block decides it.
        if (isPaidWithAdjustment) {
            AppSpacer(12.dp)
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                mode = AppButtonMode.TRANSPARENT,
                text = state.localization.support,
                onClick = { onPostEvent(RewardFormEvent.SupportClicked) },
            )
        }
    }
}

/**
 * Renders the stateless overload with mock translations and a mock transaction of amount 3123.0
 * and an empty event handler, so no view model or Dagger graph is needed.
 */
@Preview
@Composable
fun RewardFormScreen_Preview() {
    RewardFormScreen(
        state = RewardFormState(
            localization = RewardFormState.Localization(
                title = Translations.RewardForm.Title.mockValue,
                adjustment = Translations.RewardForm.Adjustment.mockValue,
                adjustmentTitle = Translations.RewardForm.AdjustmentTitle.mockValue,
                adjustmentDescription = Translations.RewardForm.AdjustmentDescription.mockValue,
                close = Translations.RewardForm.Close.mockValue,
                support = Translations.RewardForm.Support.mockValue,
                popupTitle = Translations.RewardForm.PopupTitle.mockValue,
                popupDescription = Translations.RewardForm.PopupDescription.mockValue,
            ),
            transactionData = Mocks.getTransactionDataReward(
                amount = 3123.0,
                isPaidWithChanges = true,
            ),
        ),
        onPostEvent = {},
    )
}
