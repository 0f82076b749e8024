/*
 * Gives the card refill layout to the shared cashpoint card dialog. The base class inflates the
 * binding and receives toCardModel, which gathers the binding's views into the wrapper the base
 * class works with. The only behavior added here is the hint on the left card number field, which
 * is set after the base class has handled its translations.
 */
package io.mbc.app.ui.main.refill.card

import databinding.MbcRefillCardBinding
import io.mbc.presentation.ui.main.deposit.cashpoint.card.DepositCashpointCardDialog
import io.mbc.presentation.ui.main.deposit.cashpoint.card.DepositCashpointCardWrapper
import translations.MbcStrings

class MbcRefillCardDialog :
    DepositCashpointCardDialog<MbcRefillCardBinding>(MbcRefillCardBinding::inflate, toCardModel) {

    /**
     * Calling super first means this hint assignment comes after anything the base class sets on
     * the same field.
     */
    override fun onTranslations() {
        super.onTranslations()
        with(binding) {
            cardNumberLeft.hint = get(MbcStrings.refillCardHint)
        }
    }

    /**
     * The mapper lives in the companion so it can be passed to the superclass constructor, where
     * instance members cannot be referenced yet.
     */
    companion object {

        /**
         * The views are passed by position, so their order must follow the wrapper constructor's
         * parameters. Swapping two views of the same type would still compile.
         */
        private val toCardModel: MbcRefillCardBinding.() -> DepositCashpointCardWrapper = {
            DepositCashpointCardWrapper(
                titleView,
                inputBirthDate,
                scanCard,
                cardNumberLeft,
                cardExpiryDateLeft,
                cardCVVLeft,
                cardHashedNumberLeft,
                cardNumberRight,
                cardExpiryDateRight,
                cardCVVRight,
                cardHashedNumberRight,
                cardNumber,
                cardExpiryDate,
                cardCVV,
                cardHashedNumber,
                errorText,
                confirmButton,
            )
        }
    }
}
