/*
 * Holds the screen's translated texts and the loaded promo code. Every text starts empty until
 * translations arrive. The code starts null until the view model maps the fetched info into one of
 * three subtypes.
 */
package io.mbc.presentation.ui.main.promo.code.success

import io.mbc.presentation.ui.base.states.BaseState

data class PromoCodeSuccessState(
    val localization: Localization = Localization(),
    val promoCode: PromoCode? = null,
) : BaseState() {

    data class Localization(
        val titleBonus: String = "",
        val titleDeposit: String = "",
        val titleTariff: String = "",
        val subtitleBonus: String = "",
        val subtitleDeposit: String = "",
        val subtitleTariff: String = "",
        val close: String = "",
    )

    /**
     * Has one subtype per promo code kind. Each subtype overrides promoCodeId so the id is part of
     * its data class equals and copy.
     */
    sealed class PromoCode(open val promoCodeId: Long) {

        data class Bonus(
            override val promoCodeId: Long,
            val percent: Double,
        ) : PromoCode(promoCodeId)

        data class Deposit(
            override val promoCodeId: Long,
            val amount: Double,
        ) : PromoCode(promoCodeId)

        data class Tariff(
            override val promoCodeId: Long,
            val cashoutFee: Double,
            val depositFee: Double,
        ) : PromoCode(promoCodeId)

    }

}
