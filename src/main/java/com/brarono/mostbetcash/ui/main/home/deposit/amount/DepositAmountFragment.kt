/*
 * Amount step of a deposit: binds the amount layout, fills an info list and relays input to
 * DepositAmountPresenter. onAttach must run before onViewCreated, since it sets the router and the
 * listener. onViewCreated sends the brand data and client id from the arguments to the presenter,
 * which answers through the view methods below; a confirmed amount ends up at the enclosing
 * DepositDialog's presenter.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.amount

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.i_2
import androidx.lifecycle.o1_2
import basefragment.FieldItem
import bindingfactories.BindingFactories
import bindingfactory.BindingFactory
import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.main.home.deposit.DepositDialog
import depositamount.AmountActionListener
import depositamount.AmountClickListener
import depositamount.BrandDataEvent
import depositamount.DepositAmountBinding
import depositamount.DepositAmountView
import depositdialog.AmountSelectedEvent
import di.Injector
import infolist.InfoAdapter
import inputfield.InputField
import lazyvalue.LazyValue
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import navigationcomponent.NavigationComponent
import presenteraction.PresenterAction
import provider.ComponentProvider
import routing.RouterHolder
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData

/**
 * Amount deposit to specified brand.
 *
 */

abstract class DepositAmountFragment
    : FieldItem(R.layout.fragment_deposit_amount),
    DepositAmountView {

    companion object {

        const val DEFAULT_VALUE = 0

    }

    // Set in onAttach; a parent fragment that implements AmountActionListener is preferred over
    // the activity.
    lateinit var listener: AmountActionListener // parentFragment or activity
    lateinit var navigator: AppRouter
    // LazyValue holds the InfoAdapter; onViewCreated and showInfo read it through value and cast
    // it.
    val adapter = LazyValue(o1_2.z)
    val bindingFactory: BindingFactory = BindingFactories.depositAmount

    @InjectPresenter
    lateinit var presenter: DepositAmountPresenter

    override fun createBinding(view: View): h4_2 {
        return bindingFactory.invoke(view) as DepositAmountBinding
    }

    override fun onAttach(context: Context) {
        // the navigation component is resolved, the router itself comes from RouterHolder
        (Injector.instance().appComponent().screenComponent().navigationProvider.value as ComponentProvider)
            .provide() as NavigationComponent
        navigator = RouterHolder.router
        super.onAttach(context)
        // If neither the parent fragment nor the activity implements AmountActionListener, the
        // activity cast throws ClassCastException.
        listener = parentFragment as? AmountActionListener
            ?: requireActivity() as AmountActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as DepositAmountBinding) {
            infoRv.adapter = adapter.value as InfoAdapter
            // The text listener is wired to the qsView input field, and next and back get the same
            // click listener class with index 0 and 1 respectively.
            InputField.bindTextListener(inputField(qsView), i_2(24, this@DepositAmountFragment))
            next.setOnClickListener(AmountClickListener(this@DepositAmountFragment, 0))
            back.setOnClickListener(AmountClickListener(this@DepositAmountFragment, 1))

            val bundle = requireArguments()
            // requireArguments throws if no arguments were set; brand_data must hold a
            // CashpointBrandData, and a missing client_id reads as 0.
            val brandData = bundle.getSerializable("brand_data") as CashpointBrandData
            val clientId = bundle.getLong("client_id")

            presenter.sendEvent(BrandDataEvent(brandData, clientId))
        }
    }

    /* MVP */

    override fun onEvent(event: PresenterAction) {
        presenter.sendEvent(event)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        (binding as DepositAmountBinding).next.isEnabled = enabled
    }

    override fun showInfo(infoData: List<Any>) {
        (adapter.value as InfoAdapter).update(infoData)
    }

    // Works only when the listener is a DepositDialog; any other AmountActionListener makes this
    // cast throw.
    override fun onAmountChanged(amount: Double) {
        (listener as DepositDialog).presenter.sendEvent(AmountSelectedEvent(amount)) // notify depositDialog
    }

}
