/*
 * Holds the immutable state of a screen that applies a promo code to a cashpoint: localized texts,
 * one of three promo code kinds, the target cashpoint with its balance and currency, and an
 * optional error. Every constructor parameter has a default, so an empty state can be built before
 * any data arrives.
 */
package io.mbc.presentation.ui.main.promo.code.cashpoint

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.presentation.ui.base.states.BaseState

data class PromoCodeCashpointState(
    val localization: Localization = Localization(),
    val promoCode: PromoCode? = null,
    val cashpoint: Cashpoint? = null,
    val error: Error? = null
) : BaseState() {

    /**
     * Each text defaults to an empty string until real localized values are supplied.
     */
    data class Localization(
        val title: String = "",
        val subtitleBonus: String = "",
        val subtitleDeposit: String = "",
        val subtitleTariff: String = "",
        val descriptionBonus: String = "",
        val descriptionDeposit: String = "",
        val descriptionTariff: String = "",
        val promoCodeForCashpoint: String = "",
        val continueText: String = "",
        val errorPromoCodeInactive: String = ""
    )

    /**
     * Each subtype carries the shared promoCodeId plus its own values, so a when over PromoCode
     * can cover all three kinds without an else branch.
     */
    sealed class PromoCode(open val promoCodeId: Long) {

        data class Deposit(
            override val promoCodeId: Long,
            val amount: Double
        ) : PromoCode(promoCodeId)

        data class Bonus(
            override val promoCodeId: Long,
            val percent: Double
        ) : PromoCode(promoCodeId)

        data class Tariff(
            override val promoCodeId: Long,
            val cashoutFee: Double,
            val depositFee: Double
        ) : PromoCode(promoCodeId)
    }

    data class Cashpoint(
        val cashpointId: Long,
        val balance: Double,
        val currencyData: CurrencyData
    )

    sealed interface Error {

        /**
         * The only Error kind; it keeps the promo code as a String, while PromoCode identifies
         * codes by a numeric id.
         */
        data class Inactive(val promoCode: String) : Error
    }
}
