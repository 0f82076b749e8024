/*
 * Country phone picker dialog built on a layout-based binding that createBinding produces from
 * bindingFactory. The router comes from the screen component's signUpRouter. Search text goes to
 * the presenter as a QueryChangedAction, and the presenter pushes lists back through setCountries
 * and the clear button's visibility through setLoading. Close reports null to an OnActionListener
 * on the parent fragment or activity, and handleEvent sends incoming actions on to the presenter.
 */
package com.brarono.mostbetcash.ui.general.phone

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R
import decorations.ListDividerDecoration
import di.ScreenComponent
import dialogs.BaseDialogFragment
import injection.Injector
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import phonelist.PhoneAdapter
import phonelist.PhoneItemListener
import phonepicker.OnActionListener
import phonepicker.PhonePickerBinding
import phonepicker.PhonePickerView
import phonepicker.QueryChangedAction
import ru.taltenia.domain.entities.data.phone.PhoneData

abstract class PhonePickerDialog : BaseDialogFragment(R.layout.dialog_sign_up_phone), PhonePickerView, PhoneItemListener {

    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: PhonePickerPresenter

    /**
     * createBinding calls this constructor reference with the inflated root view.
     */
    val bindingFactory: (View) -> PhonePickerBinding =
        ::PhonePickerBinding

    /**
     * The adapter is created on first use, so setCountries calls made before onViewCreated fill it
     * instead of being lost; onViewCreated attaches it to the recycler.
     */
    private val adapter by lazy {
        PhoneAdapter(this)
    }

    private lateinit var actionListener: OnActionListener

    override fun createBinding(view: View): h4_2 = bindingFactory(view)

    override fun setCountries(countries: List<PhoneData>) {
        adapter.setItems(countries)
    }

    /**
     * The presenter calls this with true whenever the query is not empty, so it really controls
     * whether the clear button shows.
     */
    override fun setLoading(isLoading: Boolean) {
        (requireBinding() as PhonePickerBinding).searchCancelButton.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        navigator = (Injector.get().componentHolder.getComponent() as ScreenComponent).signUpRouter
        super.onAttach(context)

        // The parent fragment is checked first; a host that implements neither makes the activity
        // cast throw.
        actionListener = (parentFragment as? OnActionListener) ?: (requireActivity() as OnActionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireBinding() as PhonePickerBinding).run {
            // Passing null tells the listener that the dialog was closed without picking a
            // country.
            closeButton.setOnClickListener { actionListener.onCountryPicked(null) }

            // Every text change, including the clear below, becomes a QueryChangedAction for the
            // presenter.
            observeTextChanges(searchQueryInput)
                .subscribe { presenter.dispatch(QueryChangedAction(it.toString())) }

            searchCancelButton.setOnClickListener { searchQueryInput.setText("") }

            adapter.also(recycler::setAdapter)
            recycler.addItemDecoration(ListDividerDecoration(requireContext()))
        }
    }

    override fun handleEvent(data: PresenterAction) {
        // Hands actions from outside to the presenter's dispatch, the same entry point the search
        // field uses.
        presenter.dispatch(data)
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
