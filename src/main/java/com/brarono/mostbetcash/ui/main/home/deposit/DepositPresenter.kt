/*
 * Runs the deposit steps over fields that earlier actions fill and later ones read. A brand choice
 * stores selectedBrand and clientId. A DepositAction adds the amount, sends the deposit and stores
 * the returned transaction id, which the check and cancel actions then use. Each result becomes a
 * view command for the next step, and a failed deposit falls back to the deposit form.
 */
package com.brarono.mostbetcash.ui.main.home.deposit

import actions.PresenterAction
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import depositdomain.DepositInteractor
import depositscreen.BrandSelectedAction
import depositscreen.CancelPaymentAction
import depositscreen.CheckPaymentAction
import depositscreen.DepositAction
import depositscreen.DepositView
import depositscreen.InitDepositAction
import depositscreen.LoadDepositInfoAction
import events.ActionEvent
import flows.SuspendFlow
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData

class DepositPresenter(
    @JvmField val depositInteractor: DepositInteractor
) : BasePresenter<DepositView>() {
    /**
     * Set only by BrandSelectedAction; a DepositAction before any brand choice throws, because the
     * lateinit property is still unset.
     */
    lateinit var selectedBrand: CashpointBrandData

    @JvmField
    var clientId = 0L

    @JvmField
    var amount = 0.0

    @JvmField
    var transactionId = 0L

    /**
     * Filled only from InitDepositAction data; no other branch changes it.
     */
    @JvmField
    var currencyCode = ""

    override fun processEvent(event: ActionEvent) {
        when (val action = event.content as PresenterAction) {
            is InitDepositAction -> {
                val amount = action.data?.amount
                val currencyCode = action.data?.currencyCode
                val transactionId = action.data?.transactionId
                // All three values must be present; e.g. null data, or data with an amount but no
                // transactionId, shows the form.
                if (amount == null || currencyCode == null || transactionId == null) {
                    viewState.showInfoDialog()
                } else {
                    this.amount = amount
                    this.currencyCode = currencyCode
                    this.transactionId = transactionId
                    // Passing true makes DepositDialog replace the current step with the result.
                    viewState.showDepositResult(true, amount, currencyCode)
                }
            }
            is BrandSelectedAction -> {
                selectedBrand = action.brand
                clientId = action.clientId
                viewState.showBrandDialog(selectedBrand, clientId)
            }
            is DepositAction -> {
                amount = action.amount
                val depositAmount = amount
                // Copied into locals so the request uses this action's values even if later
                // actions change the fields.
                val brand = selectedBrand
                val clientId = this.clientId
                launch(
                    action,
                    SuspendFlow { emit(depositInteractor.deposit(brand, clientId, depositAmount)) },
                    false
                ).subscribe(
                    {
                        // Kept for the later CheckPaymentAction and CancelPaymentAction.
                        transactionId = it
                        viewState.showTransactionDialog(it)
                    },
                    { viewState.showInfoDialog() }
                )
            }
            is LoadDepositInfoAction -> {
                // The loaded info is not stored; success only reopens the deposit form.
                launch(action, SuspendFlow { emit(depositInteractor.getDepositInfo()) })
                    .subscribe({ viewState.showInfoDialog() }, null)
            }
            is CheckPaymentAction -> {
                // InitDepositAction or a created deposit sets transactionId, which otherwise stays 0.
                val transactionId = this.transactionId
                // A completed check shows the result with the stored amount and currency code,
                // passing false so the dialog adds the result step.
                launch(action, SuspendFlow { emit(depositInteractor.checkPayment(transactionId)) })
                    .subscribe({ viewState.showDepositResult(false, amount, currencyCode) }, null)
            }
            is CancelPaymentAction -> {
                val transactionId = this.transactionId
                // After cancelling, the flow returns to the deposit form.
                launch(action, SuspendFlow { emit(depositInteractor.cancelPayment(transactionId)) })
                    .subscribe({ viewState.showInfoDialog() }, null)
            }
        }
    }
}
