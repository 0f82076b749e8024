/*
 * Shows a searchable currency picker dialog. Adapter actions and search text are forwarded to the
 * presenter as actions. The presenter sends back filtered CurrencyItems and the clear-button
 * visibility. On view creation the currency passed in the arguments is dispatched as the initial
 * selection, and this starts the load. On confirm, the presenter's selection goes to an
 * OnActionListener taken from the parent fragment or the activity.
 */
package com.brarono.mostbetcash.ui.sign.up.currency

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brarono.mostbetcash.R
import component.SignUpComponent
import currencyadapter.CurrencyAdapter
import currencyitem.ActionHandler
import currencyitem.CurrencyItem
import decoration.DividerDecoration
import dialogs.BaseDialogFragment
import injection.AppComponentHolder
import moxy.presenter.InjectPresenter
import routing.AppRouter
import ru.taltenia.domain.entities.data.currency.CurrencyData
import signupcurrency.CurrencySelected
import signupcurrency.OnActionListener
import signupcurrency.SearchQueryChanged
import signupcurrency.SignUpCurrencyBinding
import signupcurrency.SignUpCurrencyView

abstract class SignUpCurrencyDialog : BaseDialogFragment(R.layout.dialog_sign_up_currency), SignUpCurrencyView, ActionHandler {

    companion object {

        const val INITIAL_POSITION = 0
    }

    lateinit var navigator: AppRouter

    private val viewBinder: (View) -> SignUpCurrencyBinding = SignUpCurrencyBinding::bind
    /**
     * Made on first use, so showCurrencies and onViewCreated share the same adapter, with this
     * dialog as its ActionHandler.
     */
    private val adapterLazy = lazy { CurrencyAdapter(this) }

    lateinit var actionListener: OnActionListener

    @InjectPresenter
    lateinit var presenter: SignUpCurrencyPresenter

    override fun createBinding(view: View) = viewBinder(view)

    override fun showCurrencies(items: List<CurrencyItem>) {
        adapterLazy.value.items = items
    }

    override fun setClearButtonVisible(isVisible: Boolean) {
        (binding() as SignUpCurrencyBinding).clearButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        navigator = (AppComponentHolder.get().component().signUp() as SignUpComponent).router
        super.onAttach(context)

        // The parent fragment is preferred; if neither host implements OnActionListener, the cast
        // throws.
        actionListener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onAction(action: PresenterAction) {
        // Item taps from the adapter are passed straight to the presenter.
        presenter.dispatch(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding() as SignUpCurrencyBinding) {
            confirmButton.setOnClickListener {
                // The listener gets the presenter's selection first, then the dialog closes.
                presenter.selectedCurrency?.let { actionListener.onCurrencySelected(it) }
                dismiss()
            }

            // Each text change sends the whole current text as the new query, not just the change.
            textChanges(searchView).observe { presenter.dispatch(SearchQueryChanged(it.toString())) }

            // Only empties the field; the presenter learns the new query through the text-change
            // observer.
            clearButton.setOnClickListener { searchView.text = null }

            recyclerView.adapter = adapterLazy.value
            recyclerView.addItemDecoration(DividerDecoration(requireContext()))

            // A missing key or a value that is not CurrencyData gives null, meaning no
            // preselection.
            val preselectedCurrency = requireArguments().getSerializable("selected_currency_data") as? CurrencyData
            // This dispatch also starts the currency load, because the presenter answers
            // CurrencySelected with LoadCurrencies. It runs on every view creation, so each new
            // view reloads the list.
            presenter.dispatch(CurrencySelected(preselectedCurrency))
        }
    }
}
