/*
 * Shows a bottom-sheet dialog that lists sign-up contact types and reports the one the user picks
 * back to its host. When the dialog attaches, it finds its listener. When the view is created, it
 * builds an adapter seeded with the pre-selected type read from the arguments Bundle. It then
 * pipes the view model state's contactTypes list into that adapter. The dialog passes itself to
 * the adapter factory, and onSignUpContactTypeSelected forwards a chosen type to the listener and
 * closes the dialog.
 */
package io.mbc.presentation.ui.sign.up.contact

import E9.ItemSpacingDecoration
import Qd.OnActionListener
import Qd.SignUpContactTypeEffect
import Qd.SignUpContactTypeEvent
import Qd.SignUpContactTypeState
import Qd.SignUpContactTypeViewModel
import Qd.SignUpContactTypeViewModelFactory
import Qd.SignUpContactTypeViews
import Rd.ContactTypeAdapter
import Wa.SignUpContactTypeScreen
import Wa.SignUpContactTypeTitle
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import io.mbc.domain.enums.sing.up.ContactType
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import oc.ConnectionEvent
import z.Injector

class SignUpContactTypeDialog<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val onWrapperProvider: (B) -> SignUpContactTypeViews
) : BaseViewModelBottomDialog<SignUpContactTypeViewModel, SignUpContactTypeState, SignUpContactTypeEvent, SignUpContactTypeEffect, B, SignUpContactTypeViews>(
    inflate,
    SignUpContactTypeScreen
) {

    companion object {
        /**
         * Arguments key under which the host stores a Serializable ContactType to pre-select; if
         * it is missing or holds another class, the lookup yields null.
         */
        const val SELECTED_SIGN_UP_CONTACT_TYPE = "selected_sign_up_contact_type"
    }

    private var adapter: ContactTypeAdapter? = null

    private var listener: OnActionListener? = null

    //Callbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity; if neither implements OnActionListener, the
        // hard cast throws ClassCastException at attach time.
        listener = parentFragment as? OnActionListener
            ?: requireActivity() as OnActionListener
    }

    override fun onTranslations() {
        wrapper.textTitle.setText(get(SignUpContactTypeTitle))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.iconClose.setOnClickListener(::onCloseClicked)
        // Arguments must be set before this runs, since requireArguments throws
        // IllegalStateException when they are absent.
        adapter = Injector.adapterFactory.createContactTypeAdapter(
            requireContext(),
            getSelectedContactType(),
            translationsUtils,
            this
        )
        wrapper.listContactType.apply {
            adapter = this@SignUpContactTypeDialog.adapter
            addItemDecoration(ItemSpacingDecoration(requireContext(), 6))
        }

        // Only the contactTypes part of the state drives the list, and each emitted list replaces
        // the adapter's content through submitList.
        bindState({ state: SignUpContactTypeState ->
            state.contactTypes
        }) { contactTypes: List<ContactType> ->
            adapter?.submitList(contactTypes)
        }
    }

    override fun onConnectionTryAgainClicked(event: ConnectionEvent) {
        post(event)
    }

    override fun onEffect(effect: SignUpContactTypeEffect) {}

    //Handlers

    private fun getSelectedContactType(): ContactType? {
        return when {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped one with a safe cast, so any other class becomes null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requireArguments()
                .getSerializable(SELECTED_SIGN_UP_CONTACT_TYPE, ContactType::class.java)

            else -> requireArguments().getSerializable(SELECTED_SIGN_UP_CONTACT_TYPE) as? ContactType
        }
    }

    fun onSignUpContactTypeSelected(contactType: ContactType) {
        // Because of the safe call, a null listener skips the callback, but the dialog still
        // dismisses.
        listener?.onSignUpContactTypeSelected(contactType)
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    //Abstract

    override val viewModel: SignUpContactTypeViewModel by viewModels {
        // The viewModels delegate scopes the view model to this dialog and builds it through the
        // factory on first access.
        SignUpContactTypeViewModelFactory()
    }

    override fun provideViewWrapper(binding: B): SignUpContactTypeViews =
        onWrapperProvider(binding)
}
