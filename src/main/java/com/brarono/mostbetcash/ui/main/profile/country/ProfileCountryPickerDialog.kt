/*
 * Shows a searchable list of countries in a dialog and passes user input to its presenter as
 * actions. When the dialog attaches, it takes the app router from the profile component and finds
 * an action listener in the parent fragment, or else in the host activity. After the view is
 * created, each text change in the search field becomes a SearchQueryChanged action. The presenter
 * replies through showCountries and setClearButtonVisible, and the adapter draws the list.
 */
package com.brarono.mostbetcash.ui.main.profile.country

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brarono.mostbetcash.R
import components.ProfileComponent
import countrylist.CountryAdapter
import countrypicker.DialogProfileCountryBinding
import countrypicker.OnActionListener
import countrypicker.ProfileCountryPickerView
import countrypicker.SearchQueryChanged
import decorations.ListDividerDecoration
import dialogs.BaseDialogFragment
import injection.Injector
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import providers.ComponentProvider
import receivers.ActionReceiver
import ru.taltenia.domain.entities.data.country.CountryData

abstract class ProfileCountryPickerDialog : BaseDialogFragment(R.layout.dialog_profile_country), ProfileCountryPickerView,
    ActionReceiver {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var appRouter: AppRouter

    @InjectPresenter lateinit var presenter: ProfileCountryPickerPresenter
    private val bindingFactory: (View) -> DialogProfileCountryBinding = DialogProfileCountryBinding::bind
    /**
     * The adapter is created on first use, when it is set on the list or given countries, and it
     * receives this dialog as its receiver.
     */
    private val adapter by lazy { CountryAdapter(this) }

    lateinit var listener: OnActionListener

    override fun createBinding(view: View) = bindingFactory(view)

    override fun showCountries(countries: List<CountryData>) {
        adapter.submitList(countries)
    }

    override fun setClearButtonVisible(isVisible: Boolean) {
        (binding() as DialogProfileCountryBinding).clear.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        // The router is assigned before super.onAttach, so it is already set while the base
        // class's attach logic runs.
        appRouter = ((Injector.instance().components().profileProvider.value as ComponentProvider).provide() as ProfileComponent).appRouter
        super.onAttach(context)
        // The parent fragment is checked first and the activity only as a fallback; if neither
        // implements OnActionListener, the cast throws.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding() as DialogProfileCountryBinding).apply {
            close.setOnClickListener { dismiss() }

            textChanges(search).subscribe { query -> onPresenterAction(SearchQueryChanged(query)) }

            // Clears only the text; the presenter gets the new query from the search field's
            // change stream subscribed above.
            clear.setOnClickListener { search.setText("") }

            list.adapter = adapter
            list.addItemDecoration(ListDividerDecoration(requireContext(), false, 6))
        }
    }

    override fun onPresenterAction(action: PresenterAction) {
        presenter.presenterAction(action)
    }
}
