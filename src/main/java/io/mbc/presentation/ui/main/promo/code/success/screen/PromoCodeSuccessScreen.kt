/*
 * Shows the confirmation bottom sheet for an applied promo code. The stateful overload gets its
 * view model through Dagger and collects its state flow. It posts a Data event with the promo code
 * id once, on first composition, then passes the state to the stateless overload. The stateless
 * overload draws a done icon, a title and subtitle picked by promo code kind, and a close button.
 * Previews call the stateless overload with fixed states and mock translations.
 */
package io.mbc.presentation.ui.main.promo.code.success.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.mbc.app.R
import io.mbc.core.extensions.format
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.bottom.sheet.AppBottomSheetColumn
import io.mbc.presentation.compose.components.button.AppButton
import io.mbc.presentation.compose.components.button.AppButtonMode
import io.mbc.presentation.compose.components.spacer.AppSpacer
import io.mbc.presentation.compose.components.text.AppText
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.compose.theme.Theme
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.promo.code.success.PromoCodeSuccessEvent
import io.mbc.presentation.ui.main.promo.code.success.PromoCodeSuccessState
import io.mbc.presentation.ui.main.promo.code.success.PromoCodeSuccessViewModel

/**
 * Stateful entry point; callers normally pass only promoCodeId and onCloseClicked, and the view
 * model default is resolved through daggerViewModel.
 */
@Composable
fun PromoCodeSuccessScreen(
    viewModel: PromoCodeSuccessViewModel = daggerViewModel {
        Dagger.app.main.promoCode.provide().promoCodeSuccessViewModel
    },
    promoCodeId: Long,
    onCloseClicked: () -> Unit
) {
    // The delegated state recomposes this function each time stateFlow emits a new value.
    val state by viewModel.stateFlow.collectAsState()

    val onPostEvent = rememberOnPostEvent(viewModel)
    // Keyed on Unit, so the Data event is posted once per entry into composition and not on every
    // recomposition; a different promoCodeId passed on a later recomposition does not post again.
    LaunchedEffect(Unit) {
        onPostEvent(PromoCodeSuccessEvent.Data(promoCodeId))
    }

    PromoCodeSuccessScreen(
        state = state,
        onCloseClicked = onCloseClicked
    )
}

/**
 * Stateless overload that only renders the given state and forwards the close click, which lets
 * previews use it without a view model.
 */
@Composable
fun PromoCodeSuccessScreen(
    state: PromoCodeSuccessState,
    onCloseClicked: () -> Unit
) {
    AppBottomSheetColumn {
        Image(
            painter = painterResource(R.drawable.ic_circle_done),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        AppSpacer(24.dp)

        // region Texts
        val promoCode = state.promoCode
        // Recomputed when promoCode or the localization changes.
        val title = remember(promoCode, state.localization) {
            // Each promo code kind selects its own title template, and a null promoCode renders an
            // empty title.
            when (promoCode) {
                is PromoCodeSuccessState.PromoCode.Bonus -> state.localization.titleBonus
                is PromoCodeSuccessState.PromoCode.Deposit -> {
                    // The amount is used as given, with no scaling, and formatted with two minor
                    // units; the Deposit preview passes 200.0.
                    val amount = promoCode.amount.format(minorUnit = 2)
                    val template = state.localization.titleDeposit
                    // String.format uses the default locale, and the template must hold a
                    // placeholder for the single amount argument, or a missing argument makes the
                    // call throw.
                    String.format(template, amount)
                }
                is PromoCodeSuccessState.PromoCode.Tariff -> {
                    // Fees are held as fractions and scaled to percentages before formatting, so
                    // the preview's 0.10 and 0.20 become 10.0 and 20.0.
                    val depositFee = (promoCode.depositFee * 100).format(minorUnit = 2)
                    val cashoutFee = (promoCode.cashoutFee * 100).format(minorUnit = 2)
                    val template = state.localization.titleTariff
                    // Arguments go in positional order, deposit fee first and cash-out fee second,
                    // so the template's placeholders must follow that order.
                    String.format(template, depositFee, cashoutFee)
                }
                null -> ""
            }
        }
        AppText(
            Modifier.fillMaxWidth(), title, Theme.colors.black,
            Theme.styles.headline_H2, TextAlign.Center
        )
        AppSpacer(12.dp)
        // The subtitle mirrors the title: only the Bonus kind fills a template, and the other two
        // kinds use fixed text.
        val subtitle = remember(promoCode, state.localization) {
            when (promoCode) {
                is PromoCodeSuccessState.PromoCode.Bonus -> {
                    // The bonus percent is also a fraction, so the Bonus preview's 0.20 becomes
                    // 20.0 before formatting.
                    val percent = (promoCode.percent * 100).format(minorUnit = 2)
                    val template = state.localization.subtitleBonus
                    String.format(template, percent)
                }
                is PromoCodeSuccessState.PromoCode.Deposit -> state.localization.subtitleDeposit
                is PromoCodeSuccessState.PromoCode.Tariff -> state.localization.subtitleTariff
                null -> ""
            }
        }
        AppText(
            Modifier.fillMaxWidth(), subtitle, Theme.colors.black,
            Theme.styles.text_M, TextAlign.Center
        )
        AppSpacer(24.dp)
        // endregion

        AppButton(
            Modifier.fillMaxWidth(),
            state.localization.close,
            AppButtonMode.MAIN_POSITIVE
        ) {
            // Closing is left to the caller; the screen does not dismiss the sheet itself.
            onCloseClicked()
        }
    }
}

@Preview
@Composable
fun PromoCodeSuccessScreen_Preview_Bonus() {
    PromoCodeSuccessScreen(
        state = PromoCodeSuccessState(
            localization = getPromoCodeSuccessLocalizationMocks(),
            promoCode = PromoCodeSuccessState.PromoCode.Bonus(
                promoCodeId = 1L,
                percent = 0.20
            )
        ),
        onCloseClicked = {}
    )
}

@Preview
@Composable
fun PromoCodeSuccessScreen_Preview_Deposit() {
    PromoCodeSuccessScreen(
        state = PromoCodeSuccessState(
            localization = getPromoCodeSuccessLocalizationMocks(),
            promoCode = PromoCodeSuccessState.PromoCode.Deposit(
                promoCodeId = 1L,
                amount = 200.0
            )
        ),
        onCloseClicked = {}
    )
}

@Preview
@Composable
fun PromoCodeSuccessScreen_Preview_Tariff() {
    PromoCodeSuccessScreen(
        state = PromoCodeSuccessState(
            localization = getPromoCodeSuccessLocalizationMocks(),
            promoCode = PromoCodeSuccessState.PromoCode.Tariff(
                promoCodeId = 1L,
                depositFee = 0.10,
                cashoutFee = 0.20
            )
        ),
        onCloseClicked = {}
    )
}

/**
 * Builds every Localization field from the mockValue of its translation key, so previews show text
 * without loading any translations.
 */
private fun getPromoCodeSuccessLocalizationMocks(): PromoCodeSuccessState.Localization {
    return PromoCodeSuccessState.Localization(
        titleBonus = Translations.PromoCodeSuccess.TitleBonus.mockValue,
        titleDeposit = Translations.PromoCodeSuccess.TitleDeposit.mockValue,
        titleTariff = Translations.PromoCodeSuccess.TitleTariff.mockValue,
        subtitleBonus = Translations.PromoCodeSuccess.SubtitleBonus.mockValue,
        subtitleDeposit = Translations.PromoCodeSuccess.SubtitleDeposit.mockValue,
        subtitleTariff = Translations.PromoCodeSuccess.SubtitleTariff.mockValue,
        close = Translations.PromoCodeSuccess.Close.mockValue
    )
}
