/*
 * Client step of a deposit: masks the client id input, shows brands in a dropdown and relays input
 * to DepositClientPresenter. onAttach takes the router from the navigation component and resolves
 * the listener from the parent fragment or the activity. The presenter answers through the view
 * methods below, toggling Next, filling the dropdown, and on Next either reporting a failure or
 * passing brand and client id to the enclosing DepositDialog's presenter.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.client

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.b2_2
import androidx.fragment.app.i_2
import androidx.lifecycle.k1_2
import appstate.AppState
import basefragment.FieldItem
import bindingfactories.BindingFactories
import bindingfactory.BindingFactory
import brandadapter.ClientAdapter
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.material.datepicker.p_2
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.main.home.deposit.DepositDialog
import depositclient.ClientActionListener
import depositclient.DepositClientBinding
import depositclient.DepositClientView
import depositdialog.DepositRequestEvent
import di.Injector
import inputrule.InputRule
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import navigationcomponent.NavigationComponent
import presenteraction.PresenterAction
import provider.ComponentProvider
import refill.RefillErrorType
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData
import textmask.TextMask

abstract class DepositClientFragment
    : FieldItem(R.layout.fragment_deposit_client), DepositClientView {

    companion object {

        const val ZERO_VALUE = 0

    }

    lateinit var navigator: AppRouter
    lateinit var listener: ClientActionListener // parentFragment or activity
    val bindingFactory: BindingFactory = BindingFactories.depositClient

    @InjectPresenter
    lateinit var presenter: DepositClientPresenter

    override fun createBinding(view: View): h4_2 {
        return bindingFactory.invoke(view) as DepositClientBinding
    }

    override fun onAttach(context: Context) {
        navigator = ((Injector.instance().appComponent().screenComponent().navigationProvider.value as ComponentProvider)
            .provide() as NavigationComponent).router
        super.onAttach(context)
        // If neither the parent fragment nor the activity implements ClientActionListener, the
        // activity cast throws ClassCastException.
        listener = parentFragment as? ClientActionListener
            ?: requireActivity() as ClientActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as DepositClientBinding) {
            val field = inputField(tieId)
            val textListener = i_2(25, this@DepositClientFragment)
            val rule = InputRule(1)
            // The mask of the tieId field, an InputRule built with 1 and the text listener are
            // attached together to the field's EditText.
            TextMask.attach(field.mask as TextMask, rule, field.editText as EditText, textListener)

            next.setOnClickListener(p_2(21, this@DepositClientFragment))
        }
    }

    /* MVP */

    override fun onEvent(event: PresenterAction) {
        presenter.sendEvent(event)
    }

    override fun setNextEnabled(enabled: Boolean) {
        (binding as DepositClientBinding).next.isEnabled = enabled
    }

    override fun showItems(items: List<Any>) {
        // the app state has to be initialised before the list is shown
        AppState.current!!
        // A new ClientAdapter is built on every call, and the selection listener is bound to that
        // same adapter instance.
        val adapter = ClientAdapter(items)
        with(binding as DepositClientBinding) {
            portal.adapter = adapter
            portal.onItemSelectedListener = b2_2(2, k1_2(10, adapter, this@DepositClientFragment))
        }
    }

    // This and onDepositRequested work only when the listener is a DepositDialog; any other
    // ClientActionListener makes the cast throw.
    override fun showDepositFailed() {
        (listener as DepositDialog).showError(RefillErrorType.DEPOSIT_FAILED)
    }

    override fun onDepositRequested(brandData: CashpointBrandData, clientId: Long) {
        (listener as DepositDialog).presenter.sendEvent(DepositRequestEvent(brandData, clientId)) // notify depositDialog
    }

}
