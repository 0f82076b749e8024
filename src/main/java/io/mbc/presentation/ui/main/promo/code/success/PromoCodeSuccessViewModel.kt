/*
 * Drives the promo code success screen. A Data event fetches promo code info through the
 * interactor without a loading indicator, then maps it into a typed promo code in state.
 * Translations fill the localization block through a separate callback. Because each update copies
 * only its own field, texts and code can land in either order.
 */
package io.mbc.presentation.ui.main.promo.code.success

import io.mbc.domain.enums.promocode.PromocodeType
import io.mbc.domain.interactors.promocode.PromoCodeSuccessInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class PromoCodeSuccessViewModel @Inject constructor(
    private val interactor: PromoCodeSuccessInteractor,
) : BaseComposeViewModel<PromoCodeSuccessState, PromoCodeSuccessEffect, PromoCodeSuccessEvent>(
    initState = PromoCodeSuccessState(),
    interactor = interactor,
    Translations.PromoCodeSuccess,
) {

    /**
     * Data is the only event, so this when needs no else branch.
     */
    override fun onHandle(event: PromoCodeSuccessEvent): Unit = when (event) {
        is PromoCodeSuccessEvent.Data -> setData(event)
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Rebuilds the whole localization from the PromoCodeSuccess keys, and copy leaves any
        // already loaded promoCode in place.
        setState {
            copy(
                localization = PromoCodeSuccessState.Localization(
                    titleBonus = get(Translations.PromoCodeSuccess.TitleBonus),
                    titleDeposit = get(Translations.PromoCodeSuccess.TitleDeposit),
                    titleTariff = get(Translations.PromoCodeSuccess.TitleTariff),
                    subtitleBonus = get(Translations.PromoCodeSuccess.SubtitleBonus),
                    subtitleDeposit = get(Translations.PromoCodeSuccess.SubtitleDeposit),
                    subtitleTariff = get(Translations.PromoCodeSuccess.SubtitleTariff),
                    close = get(Translations.PromoCodeSuccess.Close),
                ),
            )
        }
    }

    private fun setData(event: PromoCodeSuccessEvent.Data) {
        // Fetches info for the event's id. The subscriber may receive null.
        execute(event) { interactor.getPromocodeInfo(event.promoCodeId) }
            .noLoading()
            .subscribe { data ->
                // No promo code info received: keep the current state
                if (data == null) return@subscribe
                setPromoCodeState {
                    // The when is used as a non-null value, so it must cover every PromocodeType.
                    // Missing numbers default to 0.0: a tariff without a cashoutFee shows
                    // cashoutFee 0.0.
                    when (data.type) {
                        PromocodeType.TARIFF -> PromoCodeSuccessState.PromoCode.Tariff(
                            promoCodeId = data.id,
                            cashoutFee = data.cashoutFee ?: 0.0,
                            depositFee = data.depositFee ?: 0.0,
                        )

                        PromocodeType.BONUS_DEPOSIT -> PromoCodeSuccessState.PromoCode.Bonus(
                            promoCodeId = data.id,
                            percent = data.percent ?: 0.0,
                        )

                        PromocodeType.DEPOSIT -> PromoCodeSuccessState.PromoCode.Deposit(
                            promoCodeId = data.id,
                            amount = data.amount ?: 0.0,
                        )
                    }
                }
            }
    }

    /**
     * The first lambda selects the current promoCode, which the second receives as code and passes
     * to onNewState. The setData caller ignores that argument and always builds a fresh code.
     */
    private fun setPromoCodeState(
        onNewState: (PromoCodeSuccessState.PromoCode?) -> PromoCodeSuccessState.PromoCode,
    ) = setState(
        { promoCode },
        { code -> copy(promoCode = onNewState(code)) },
    )

}
