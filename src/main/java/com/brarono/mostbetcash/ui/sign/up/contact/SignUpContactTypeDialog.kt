/*
 * Shows a dialog listing contact types in a RecyclerView. The presenter pushes the list through
 * showContactTypes into a lazily created adapter. onAttach resolves the sign-up router and the
 * OnActionListener that the host must implement. The confirm button only closes the dialog, and
 * actions coming back from the adapter are ignored.
 */
package com.brarono.mostbetcash.ui.sign.up.contact

import actions.PresenterAction
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brarono.mostbetcash.R
import component.SignUpComponent
import contactadapter.ContactTypeAdapter
import contacthandler.ActionHandler
import contacttype.OnActionListener
import contacttype.SignUpContactTypeBinding
import contacttype.SignUpContactTypeView
import decoration.DividerDecoration
import dialogs.BaseDialogFragment
import injection.AppComponentHolder
import moxy.presenter.InjectPresenter
import routing.AppRouter
import ru.taltenia.domain.enums.sing.up.ContactType

abstract class SignUpContactTypeDialog : BaseDialogFragment(R.layout.dialog_sign_up_contact_type_picker), SignUpContactTypeView, ActionHandler {

    companion object {

        const val INITIAL_POSITION = 0
    }

    lateinit var navigator: AppRouter

    private val viewBinder: (View) -> SignUpContactTypeBinding = SignUpContactTypeBinding::bind
    /**
     * The adapter is made on first use, whether that is showContactTypes or onViewCreated, so both
     * share one instance. It receives this dialog as its ActionHandler.
     */
    private val adapterLazy = lazy { ContactTypeAdapter(this) }

    lateinit var actionListener: OnActionListener

    @InjectPresenter
    lateinit var presenter: SignUpContactTypePresenter

    override fun createBinding(view: View) = viewBinder(view)

    override fun showContactTypes(items: List<ContactType>) {
        adapterLazy.value.items = items
    }

    override fun onAttach(context: Context) {
        // The router is read from the sign-up component before super.onAttach runs.
        navigator = (AppComponentHolder.get().component().signUp() as SignUpComponent).router
        super.onAttach(context)

        // A parent fragment that implements OnActionListener wins over the activity. If neither
        // implements it, the cast throws ClassCastException.
        actionListener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    /**
     * Adapter actions are dropped here and never reach the presenter.
     */
    override fun onAction(action: PresenterAction) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding() as SignUpContactTypeBinding) {
            confirmButton.setOnClickListener {
                // Confirm only dismisses the dialog; nothing is reported to actionListener.
                dismiss()
            }

            recyclerView.adapter = adapterLazy.value
            recyclerView.addItemDecoration(DividerDecoration(requireContext()))
        }
    }
}
