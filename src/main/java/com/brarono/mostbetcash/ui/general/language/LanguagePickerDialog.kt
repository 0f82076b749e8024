/*
 * Lists every Language with a search field. Each text change reaches the presenter as a
 * QueryChangedAction, and the presenter sends the filtered list back through setLanguages and
 * toggles the clear button through setLoading. The close button reports to an OnActionListener
 * found on the parent fragment or, failing that, the activity. The adapter only exists after
 * onViewCreated.
 */
package com.brarono.mostbetcash.ui.general.language

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import bindings.LanguagePickerBinding
import decorations.ListDividerDecoration
import di.ScreenComponent
import dialogs.BindingDialogFragment
import injection.Injector
import languagelist.LanguageAdapter
import languagelist.LanguageItemListener
import languagepicker.LanguagePickerView
import languagepicker.OnActionListener
import languagepicker.QueryChangedAction
import moxy.presenter.InjectPresenter
import navigation.AppRouter
import routers.Routers
import ru.taltenia.domain.enums.Language
import textinput.TextChangesListener

class LanguagePickerDialog : BindingDialogFragment<LanguagePickerBinding>(
    LanguagePickerBinding::inflate,
), LanguagePickerView,
    LanguageItemListener {

    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: LanguagePickerPresenter

    private var adapter: LanguageAdapter? = null

    private lateinit var actionListener: OnActionListener

    override fun setLanguages(languages: List<Language>) {
        // The adapter stays null until onViewCreated, so the safe call silently drops any list
        // that arrives earlier.
        adapter?.setItems(languages)
    }

    override fun setLoading(isLoading: Boolean) {
        // The presenter passes true whenever the query is not empty, so in practice this only
        // shows the clear button while there is text to clear.
        binding.searchCancelButton.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        // the component is resolved, the router itself is the shared one
        val component = Injector.get().componentHolder.getComponent() as ScreenComponent
        navigator = Routers.DEFAULT
        super.onAttach(context)

        // The parent fragment wins over the activity. If neither implements OnActionListener, the
        // activity cast throws ClassCastException.
        actionListener = (parentFragment as? OnActionListener) ?: (requireActivity() as OnActionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // An empty query makes the presenter return the full list and hide this button again.
            searchCancelButton.setOnClickListener { searchQueryInput.setText("") }

            TextChangesListener(inputBinder, searchQueryInput)
                .subscribe { presenter.dispatch(QueryChangedAction(it.toString())) }

            // Passing null tells the listener that the dialog was closed without a choice.
            closeButton.setOnClickListener { actionListener.onLanguagePicked(null) }

            // The adapter gets this dialog as its item listener and is stored so that setLanguages
            // can reach it later.
            adapter = LanguageAdapter(this@LanguagePickerDialog).also(recycler::setAdapter)

            recycler.addItemDecoration(ListDividerDecoration(requireContext()))
        }
    }

    override fun handleEvent(data: PresenterAction) {
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
