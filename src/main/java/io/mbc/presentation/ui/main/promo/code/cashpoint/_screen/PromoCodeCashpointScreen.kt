/*
 * Shows the screen where the user picks a cashpoint to apply a promo code to. The stateful
 * composable gets a view model, sends it the promo code id and any cashpoint id passed in, and
 * turns its one-off effects into the navigation callbacks. The stateless overload draws only from
 * PromoCodeCashpointState and reports taps as events through onPostEvent, so the three previews
 * can render it from fixed states. The subtitle and description change with the promo code variant
 * (Bonus, Deposit or Tariff), and an error line appears only while the state holds an error.
 */
package io.mbc.presentation.ui.main.promo.code.cashpoint._screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.core.extensions.format
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.Mocks
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.effects.AppGeneralEffects
import io.mbc.presentation.compose.components.input.AppInputCashpoint
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.components.text.AppTextError
import io.mbc.presentation.compose.components.top.bar.AppTopBar
import io.mbc.presentation.compose.components.top.bar.AppTopBarIconBack
import io.mbc.presentation.compose.extensions.navigationOrImeBottomPadding
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointEffect
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointEvent
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointState
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointViewModel

/**
 * Stateful entry point. The default view model comes from the Dagger graph through
 * daggerViewModel, and a caller may pass its own. This composable never navigates by itself: the
 * Back, CashpointSelect and Success effects are mapped to onBackClicked, onCashpointSelectClicked
 * and onPromoCodeApplied.
 */
@Composable
fun PromoCodeCashpointScreen(
    viewModel: PromoCodeCashpointViewModel = daggerViewModel {
        Dagger.app.main.promoCode.provide().promoCodeCashpointViewModel
    },
    promoCodeId: Long,
    cashpointId: Long?,
    onBackClicked: () -> Unit,
    onCashpointSelectClicked: (Long) -> Unit,
    onPromoCodeApplied: (Long) -> Unit
) {
    // Each new state emitted by the view model recomposes the screen.
    val state by viewModel.stateFlow.collectAsState()
    // Every event the screen sends goes through this one callback, both the events from the
    // effects below and those from the stateless overload.
    val onPostEvent = rememberOnPostEvent(viewModel)

    // Keyed on Unit, so collection starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                PromoCodeCashpointEffect.Back -> {
                    onBackClicked()
                }

                is PromoCodeCashpointEffect.CashpointSelect -> {
                    // Passes the id carried by the effect, not this composable's cashpointId
                    // parameter.
                    onCashpointSelectClicked(effect.cashpointId)
                }

                is PromoCodeCashpointEffect.Success -> {
                    onPromoCodeApplied(effect.promoCodeId)
                }
            }
        }
    }
    // Keyed on Unit, so Data is sent only once, and a later change of promoCodeId while the screen
    // stays composed sends no new Data event.
    LaunchedEffect(Unit) {
        onPostEvent(PromoCodeCashpointEvent.Data(promoCodeId))
    }
    // Keyed on cashpointId, so this runs on first composition and again each time the caller
    // passes a different id. For example, a returned id of 12345 posts CashpointSelected(12345). A
    // null id posts nothing and leaves any earlier selection as it was.
    LaunchedEffect(cashpointId) {
        cashpointId?.let {
            onPostEvent(PromoCodeCashpointEvent.CashpointSelected(cashpointId))
        }
    }
    AppGeneralEffects(model = viewModel)
    // Hands the collected state to the stateless overload below.
    PromoCodeCashpointScreen(state = state, onPostEvent = onPostEvent)
}

/**
 * Stateless overload: every visible string comes from state.localization, and every tap becomes a
 * BaseEvent passed to onPostEvent.
 */
@Composable
fun PromoCodeCashpointScreen(
    state: PromoCodeCashpointState,
    onPostEvent: (BaseEvent) -> Unit
) {
    // The outer column paints the primary colour under the status bar and top bar, and the inner
    // column paints white behind the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Theme.colors.primary)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTopBar(
            navigationIcon = {
                AppTopBarIconBack {
                    // The back icon posts BackClicked instead of navigating, so any actual
                    // navigation comes from the Back effect.
                    onPostEvent(PromoCodeCashpointEvent.BackClicked)
                }
            },
            title = state.localization.title
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Theme.colors.white)
                .padding(16.dp)
                .navigationOrImeBottomPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Recomputed only when state.promoCode or state.localization changes. A null promo code
            // shows an empty subtitle.
            val subtitle = remember(state.promoCode, state.localization) {
                when (val promoCode = state.promoCode) {
                    is PromoCodeCashpointState.PromoCode.Bonus -> {
                        state.localization.subtitleBonus
                    }

                    is PromoCodeCashpointState.PromoCode.Deposit -> {
                        // subtitleDeposit is a format string that takes the amount, formatted with
                        // two minor units; the Deposit preview passes 200.0.
                        String.format(
                            state.localization.subtitleDeposit,
                            promoCode.amount.format(minorUnit = 2)
                        )
                    }

                    is PromoCodeCashpointState.PromoCode.Tariff -> {
                        state.localization.subtitleTariff
                    }

                    null -> {
                        ""
                    }
                }
            }
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = Theme.colors.black,
                style = Theme.styles.headline_H2
            )
            AppSpacer(4.dp)
            // Arguments fill the format strings in a fixed order: for Tariff, depositFee comes
            // first and cashoutFee second, so the placeholders in descriptionTariff must follow
            // that order. The preview's depositFee 0.2 and cashoutFee 0.1 become 20.0 and 10.0
            // before formatting.
            val description = remember(state.promoCode, state.localization) {
                // Fractions are shown as percentages
                when (val promoCode = state.promoCode) {
                    is PromoCodeCashpointState.PromoCode.Bonus -> {
                        // With the Bonus preview's percent of 0.2, the value placed into
                        // descriptionBonus is 20.0, formatted with two minor units.
                        String.format(
                            state.localization.descriptionBonus,
                            (promoCode.percent * 100).format(minorUnit = 2)
                        )
                    }

                    is PromoCodeCashpointState.PromoCode.Deposit -> {
                        state.localization.descriptionDeposit
                    }

                    is PromoCodeCashpointState.PromoCode.Tariff ->
                        String.format(
                            state.localization.descriptionTariff,
                            (promoCode.depositFee * 100).format(minorUnit = 2),
                            (promoCode.cashoutFee * 100).format(minorUnit = 2)
                        )

                    null -> {
                        ""
                    }
                }
            }
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                color = Theme.colors.gray600,
                style = Theme.styles.text_S
            )
            AppSpacer(16.dp)
            // With no cashpoint in the state, the id, balance and currency data are all null. A
            // tap only posts CashpointSelectClicked, and the picker is opened through the
            // CashpointSelect effect.
            AppInputCashpoint(
                cashpointId = state.cashpoint?.cashpointId,
                balance = state.cashpoint?.balance,
                currencyData = state.cashpoint?.currencyData,
                placeholder = state.localization.promoCodeForCashpoint,
                onClick = {
                    onPostEvent(PromoCodeCashpointEvent.CashpointSelectClicked)
                }
            )
            AppSpacer(16.dp)
            // No enabled flag is passed, so the button can always be tapped. ContinueClicked is
            // left to the view model, which signals completion with the Success effect.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = state.localization.continueText,
                mode = AppButtonMode.MAIN,
                onClick = {
                    onPostEvent(PromoCodeCashpointEvent.ContinueClicked)
                }
            )
            AppSpacer(16.dp)
            // The error block animates in when state.error becomes non-null and out when it
            // returns to null.
            AnimatedVisibility(
                visible = state.error != null
            ) {
                // Recomputed only when state.error changes. The Inactive case puts the promo code
                // in upper case into errorPromoCodeInactive, so "preview_promocode" becomes
                // "PREVIEW_PROMOCODE". During the exit animation state.error is already null, so
                // the null branch gives an empty text.
                val errorText = remember(state.error) {
                    when (val error = state.error) {
                        is PromoCodeCashpointState.Error.Inactive -> {
                            String.format(
                                state.localization.errorPromoCodeInactive,
                                error.promoCode.uppercase()
                            )
                        }

                        null -> {
                            ""
                        }
                    }
                }
                AppTextError(
                    modifier = Modifier.fillMaxWidth(),
                    text = errorText
                )
            }
        }
    }
}

/**
 * Bonus variant with a selected cashpoint and no error, so the error block stays hidden.
 */
@Preview
@Composable
fun PromoCodeCashpointScreen_Preview_Bonus() {
    PromoCodeCashpointScreen(
        state = PromoCodeCashpointState(
            localization = getPromoCodeCashpointLocalizationMocks(),
            promoCode = PromoCodeCashpointState.PromoCode.Bonus(
                promoCodeId = 1,
                percent = 0.2
            ),
            cashpoint = PromoCodeCashpointState.Cashpoint(
                cashpointId = 12345,
                balance = 123456.0,
                currencyData = Mocks.getCurrencyData()
            )
        ),
        onPostEvent = {}
    )
}

/**
 * Deposit variant, whose amount fills the subtitle instead of the description.
 */
@Preview
@Composable
fun PromoCodeCashpointScreen_Preview_Deposit() {
    PromoCodeCashpointScreen(
        state = PromoCodeCashpointState(
            localization = getPromoCodeCashpointLocalizationMocks(),
            promoCode = PromoCodeCashpointState.PromoCode.Deposit(
                promoCodeId = 1,
                amount = 200.0
            ),
            cashpoint = PromoCodeCashpointState.Cashpoint(
                cashpointId = 12345,
                balance = 123456.0,
                currencyData = Mocks.getCurrencyData()
            )
        ),
        onPostEvent = {}
    )
}

/**
 * Tariff variant that also sets an Inactive error, so this preview shows the error text as well.
 */
@Preview
@Composable
fun PromoCodeCashpointScreen_Preview_Tariff() {
    PromoCodeCashpointScreen(
        state = PromoCodeCashpointState(
            localization = getPromoCodeCashpointLocalizationMocks(),
            promoCode = PromoCodeCashpointState.PromoCode.Tariff(
                promoCodeId = 1,
                cashoutFee = 0.1,
                depositFee = 0.2
            ),
            cashpoint = PromoCodeCashpointState.Cashpoint(
                cashpointId = 12345,
                balance = 123456.0,
                currencyData = Mocks.getCurrencyData()
            ),
            error = PromoCodeCashpointState.Error.Inactive(
                promoCode = "preview_promocode"
            )
        ),
        onPostEvent = {}
    )
}

/**
 * Builds a Localization from the mockValue of each matching translation key, one per field. All
 * three previews share it.
 */
fun getPromoCodeCashpointLocalizationMocks() = PromoCodeCashpointState.Localization(
    title = Translations.PromoCodeCashpoint.Title.mockValue,
    subtitleBonus = Translations.PromoCodeCashpoint.SubtitleBonus.mockValue,
    subtitleDeposit = Translations.PromoCodeCashpoint.SubtitleDeposit.mockValue,
    subtitleTariff = Translations.PromoCodeCashpoint.SubtitleTariff.mockValue,
    descriptionBonus = Translations.PromoCodeCashpoint.DescriptionBonus.mockValue,
    descriptionDeposit = Translations.PromoCodeCashpoint.DescriptionDeposit.mockValue,
    descriptionTariff = Translations.PromoCodeCashpoint.DescriptionTariff.mockValue,
    promoCodeForCashpoint = Translations.PromoCodeCashpoint.PromoCodeForCashpoint.mockValue,
    continueText = Translations.PromoCodeCashpoint.Continue.mockValue,
    errorPromoCodeInactive = Translations.PromoCodeCashpoint.ErrorPromoCodeInactive.mockValue
)
