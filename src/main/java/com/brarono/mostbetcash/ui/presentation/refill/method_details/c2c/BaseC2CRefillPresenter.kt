/*
 * Shared base for card-to-card refill presenters. The view fills amountInput and receipt,
 * validateInput checks them against refillSettings, and subclasses build the payment request from
 * the same fields. The settings are pushed to the view on first attach, and that method is final
 * so subclasses cannot replace it.
 */
package com.brarono.mostbetcash.ui.presentation.refill.method_details.c2c

import c2cview.C2CRefillView
import com.brarono.mostbetcash.data.models.RefillSettings
import com.brarono.mostbetcash.data.models.RegisterOrderPaymentResponse
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import formatting.AmountFormatter
import interactors.RefillInteractor
import java.io.File
import pe.b_2
import ve.v

abstract class BaseC2CRefillPresenter<V: C2CRefillView>(
    protected val interactor: RefillInteractor,
    protected val refillSettings: RefillSettings
): BasePresenter<V>() {

    internal var amountInput: String = ""
    internal var receipt: File? = null

    protected val allowedFileTypes: List<String> = listOf("jpeg", "jpg", "png", "pdf")
    internal var receiptRequest: v? = null

    /**
     * Checks run in a fixed order and stop at the first failure: empty amount, missing receipt,
     * below the minimum, above the maximum; overrides call super first.
     */
    open fun validateInput(): Boolean {
        if (amountInput.isEmpty()) {
            viewState.showEmptyAmountError()
            return false
        }

        receipt ?: run {
            viewState.showEmptyReceiptError()
            return false
        }

        // A non-numeric amount becomes 0.0, so "abc" with a minimum of 100 shows the minimum
        // error.
        val amount = amountInput.toDoubleOrNull() ?: 0.0

        // A null bound skips its check, and an amount equal to a bound passes, so 100.0 against a
        // minimum of 100 is accepted.
        refillSettings.minDepositAmount?.toDouble()?.let { minAmount ->
            if (minAmount > amount) {
                viewState.showMinAmountError(AmountFormatter.format(minAmount, 2))
                return false
            }
        }

        refillSettings.maxDepositAmount?.toDouble()?.let { maxAmount ->
            if (maxAmount < amount) {
                viewState.showMaxAmountError(AmountFormatter.format(maxAmount, 2))
                return false
            }
        }

        return true
    }

    abstract fun createPaymentRequest(): b_2<RegisterOrderPaymentResponse>

    final override fun onFirstViewAttach() {
        viewState.showRefillSettings(refillSettings)
    }
}
