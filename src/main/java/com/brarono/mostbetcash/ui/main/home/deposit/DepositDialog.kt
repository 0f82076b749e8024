/*
 * Hosts the deposit flow as a dialog whose steps are child fragments swapped through
 * NestedDialogs, with DepositPresenter choosing which step comes next. On first creation it hands
 * the deposit_data argument to the presenter as an InitDepositAction. The presenter then calls
 * showInfoDialog for the deposit form or showDepositResult for a deposit already known. Actions
 * reaching onEventSelected go to the presenter, which answers with the brand, confirm, transaction
 * and result steps. Each step gets its values as arguments under fixed keys such as client_id,
 * amount and currency_code.
 */
package com.brarono.mostbetcash.ui.main.home.deposit

import actionlisteners.ActionListener
import actions.PresenterAction
import amountinput.AmountInputListener
import android.content.Context
import android.os.Bundle
import android.view.View
import basedialog.BaseDialogFragment
import brandselection.BrandSelectionListener
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.android.material.datepicker.p_2
import com.brarono.mostbetcash.R
import depositbrand.DepositBrandFragment
import depositconfirm.DepositConfirmFragment
import depositconfirmation.DepositConfirmationListener
import depositform.DepositFormFragment
import depositinfo.DepositInfoListener
import depositresult.DepositResultFragment
import depositscreen.DepositBinding
import depositscreen.DepositView
import depositscreen.InitDepositAction
import depositstatus.DepositStatusListener
import deposittransaction.DepositTransactionFragment
import dialogs.NestedDialogs
import injection.AppInjector
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import paymentcancel.PaymentCancelListener
import paymentcheck.PaymentCheckListener
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData
import ru.taltenia.domain.entities.data.deposit.DepositData
import tuples.KeyValuePair

abstract class DepositDialog : BaseDialogFragment(R.layout.dialog_deposit),
    DepositView, DepositInfoListener, BrandSelectionListener, DepositConfirmationListener,
    DepositStatusListener, AmountInputListener, PaymentCancelListener, PaymentCheckListener,
    ActionListener {
    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: DepositPresenter

    /**
     * Kept as a field so createBinding can build the DepositBinding from the inflated view.
     */
    @JvmField
    val bindingFactory: (View) -> DepositBinding = DepositBinding::bind

    /**
     * Code that needs the buttons casts binding back to DepositBinding.
     */
    override fun createBinding(view: View): h4_2 = bindingFactory(view)

    override fun showInfoDialog() {
        // The presenter calls this on start without full data, after a failed deposit, after
        // deposit info loads and after a payment is cancelled.
        NestedDialogs.replaceChild(this, DepositFormFragment(), childFragmentManager)
    }

    override fun showTransactionDialog(transactionId: Long) {
        NestedDialogs.addChild(this, DepositTransactionFragment().apply {
            // The id returned by a created deposit is passed under transaction_id.
            arguments = e_2.e(KeyValuePair("transaction_id", transactionId))
        }, childFragmentManager)
    }

    override fun showBrandDialog(data: CashpointBrandData, clientId: Long) {
        // Opened after a BrandSelectedAction, with the chosen brand and client id.
        NestedDialogs.addChild(this, DepositBrandFragment().apply {
            arguments = e_2.e(
                KeyValuePair("brand_data", data),
                KeyValuePair("client_id", clientId)
            )
        }, childFragmentManager)
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so the router is already set when the base class's
        // onAttach runs.
        navigator = AppInjector.getInstance().appComponent().homeComponent().depositModule.value.component().router
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation savedInstanceState is non-null and the init
        // action is not sent again.
        if (savedInstanceState == null) {
            val serializable = requireArguments().getSerializable("deposit_data")
            // A missing argument, or one that is not DepositData, becomes null, and the presenter
            // then shows the deposit form instead of a result.
            presenter.handleEvent(InitDepositAction(serializable as? DepositData))
        }
        (binding as DepositBinding).buttonBack.setOnClickListener(p_2(19, this))
    }

    override fun onEventSelected(action: PresenterAction) {
        presenter.handleEvent(action)
    }

    override fun showDepositResult(success: Boolean, amount: Double, currency: String) {
        o0_2.e(childFragmentManager)
        com.bumptech.glide.d_2.n0((binding as DepositBinding).buttonClose)
        // From here the dialog can no longer be dismissed by back press or an outside touch.
        isCancelable = false
        val dialog = DepositResultFragment().apply {
            arguments = e_2.e(
                KeyValuePair("amount", amount),
                KeyValuePair("currency_code", currency)
            )
        }
        // The presenter passes true for a deposit given in the arguments, which replaces the
        // current child, and false after a payment check, which adds the result with addChild.
        if (success) {
            NestedDialogs.replaceChild(this, dialog, childFragmentManager)
        } else {
            NestedDialogs.addChild(this, dialog, childFragmentManager)
        }
    }

    override fun showConfirmDialog(clientId: Long, amount: Double, currency: String) {
        // Opens the confirmation step with client id, amount and currency under client_id, amount
        // and currency_code.
        NestedDialogs.addChild(this, DepositConfirmFragment().apply {
            arguments = e_2.e(
                KeyValuePair("client_id", clientId),
                KeyValuePair("amount", amount),
                KeyValuePair("currency_code", currency)
            )
        }, childFragmentManager)
    }

    companion object {
        const val initialState = 0
    }
}
