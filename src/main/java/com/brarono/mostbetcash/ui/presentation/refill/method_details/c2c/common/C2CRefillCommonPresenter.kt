/*
 * Card-to-card refill presenter that also takes a card number. Validation adds a card-number check
 * after the base checks, and the payment request sends amount, card number, receipt and
 * receiptRequest to the interactor.
 */
package com.brarono.mostbetcash.ui.presentation.refill.method_details.c2c.common

import c2ccommonview.C2CRefillCommonView
import clipboard.ClipBoardManager
import com.brarono.mostbetcash.data.models.RefillSettings
import com.brarono.mostbetcash.data.models.RegisterOrderPaymentResponse
import com.brarono.mostbetcash.ui.presentation.refill.method_details.c2c.BaseC2CRefillPresenter
import interactors.RefillInteractor
import pe.b_2

class C2CRefillCommonPresenter(
    interactor: RefillInteractor,
    private val clipBoardManager: ClipBoardManager,
    refillSettings: RefillSettings
) : BaseC2CRefillPresenter<C2CRefillCommonView>(interactor, refillSettings) {

    internal var cardNumber: String = ""

    override fun createPaymentRequest(): b_2<RegisterOrderPaymentResponse> {
        // The !! throws if no receipt is set, so this must follow a passing validateInput.
        return interactor.registerC2CPayment(amountInput, cardNumber, receipt!!, receiptRequest)
    }

    override fun validateInput(): Boolean {
        if (!super.validateInput()) {
            return false
        }

        // Only length is checked, so any four or more characters pass.
        if (cardNumber.length < 4) {
            viewState.showCardNumberError()
            return false
        }
        return true
    }
}
