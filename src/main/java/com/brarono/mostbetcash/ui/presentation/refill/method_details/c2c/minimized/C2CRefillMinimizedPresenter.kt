/*
 * Card-to-card refill presenter with no card-number field: it keeps the base validation unchanged
 * and registers the payment with an empty card number.
 */
package com.brarono.mostbetcash.ui.presentation.refill.method_details.c2c.minimized

import c2cminimizedview.C2CRefillMinimizedView
import com.brarono.mostbetcash.data.models.RefillSettings
import com.brarono.mostbetcash.data.models.RegisterOrderPaymentResponse
import com.brarono.mostbetcash.ui.presentation.refill.method_details.c2c.BaseC2CRefillPresenter
import interactors.RefillInteractor
import pe.b_2

class C2CRefillMinimizedPresenter(
    interactor: RefillInteractor,
    refillSettings: RefillSettings
) : BaseC2CRefillPresenter<C2CRefillMinimizedView>(interactor, refillSettings) {

    override fun createPaymentRequest(): b_2<RegisterOrderPaymentResponse> {
        // Call only after validateInput passes, or the !! on receipt throws.
        return interactor.registerC2CPayment(amountInput, "", receipt!!, receiptRequest)
    }
}
