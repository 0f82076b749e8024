/*
 * Binds the extended card deposit layout to the shared extended card dialog. The base class takes
 * the inflate function and toExtendedCardModel, a lambda with the binding as receiver that
 * collects its views into an ExtendedCardModel. This class has no logic of its own; it only
 * chooses which views the base class acts on, including the card number and expiry inputs, the
 * paste and scan controls, the error texts and the confirm button.
 */
package io.mbc.app.ui.main.refill.card.extended

import databinding.MbcRefillCardExtendedBinding
import io.mbc.presentation.ui.main.deposit.cashpoint.card.extended.DepositCashpointCardExtendedDialog
import io.mbc.presentation.ui.main.deposit.cashpoint.card.extended.ExtendedCardModel

/**
 * Class presentation of Card Deposit screen
 */
class MbcRefillCardExtendedDialog :
    DepositCashpointCardExtendedDialog<MbcRefillCardExtendedBinding>(
        MbcRefillCardExtendedBinding::inflate,
        toExtendedCardModel,
    ) {

    /**
     * Kept in the companion so the lambda can be passed to the superclass constructor call, before
     * any instance exists.
     */
    companion object {

        /**
         * Arguments are positional, so the view order must follow ExtendedCardModel's constructor.
         * Mixing up views of the same type would compile but attach behavior to the wrong view.
         */
        private val toExtendedCardModel: MbcRefillCardExtendedBinding.() -> ExtendedCardModel = {
            with(this) {
                ExtendedCardModel(
                    titleView,
                    clearButton,
                    subtitleView,
                    pasteButton,
                    cardNumberTitle,
                    cardNumberError,
                    cardNumberHint,
                    cardNumberInputLayout,
                    cardNumber,
                    cardExpirationTitle,
                    cardExpirationDateInputLayout,
                    cardExpirationDate,
                    pasteExpirationButton,
                    cardExpirationError,
                    cardExpirationHint,
                    infoTitle,
                    infoText,
                    scanCard,
                    scanCardText,
                    cardGroup,
                    cardContainer,
                    footerText,
                    confirmButton,
                )
            }
        }
    }
}
