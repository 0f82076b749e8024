/*
 * Shows a bottom-sheet list of sign-up contact types, marks the one the caller passed in its
 * arguments and hands the user's pick back to the host screen. onAttach resolves the host
 * listener, and onViewCreated then reads the preselected type and builds the recycler adapter with
 * this dialog as its action listener. The view model state's contactTypes list is then fed into
 * that adapter. When a row is chosen, onSignUpContactTypeSelected forwards the choice to the host
 * and closes the dialog.
 */
package io.mbc.presentation.ui.registration.contact

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bf.BindingInflater
import bf.ViewWrapperProvider
import fb.ContactTypeTranslationKeys
import fb.DialogTranslationKeys
import io.mbc.domain.enums.sign.up.ContactType
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import ke.ContactTypeAdapter
import r3.ViewBindingType
import wc.ConnectionRetryEvent
import E9.SpacingItemDecoration
import D3.AppContainer
import n9.ContactTypeRecyclerAdapter
import je.ContactTypeEffect
import je.ContactTypeState
import je.ContactTypeViewModel
import je.ContactTypeViewWrapper
import je.OnActionListener

open class RegistrationContactTypeDialog<B : ViewBindingType>(
  inflate: BindingInflater<B>,
  private val onWrapperProvider: ViewWrapperProvider<B>
) : BaseViewModelBottomDialog<
  ContactTypeState,
  B,
  ContactTypeViewModel,
  ContactTypeViewWrapper,
  ContactTypeEffect
  >(
  inflate = inflate,
  titleTranslationKeys = DialogTranslationKeys.CONTACT_TYPE_TITLE
) {
  companion object {

    /**
     * Arguments key for the preselected ContactType; onViewCreated reads it through
     * requireArguments, so the dialog must be created with an arguments bundle or that call
     * throws.
     */
    const val SELECTED_SIGN_UP_CONTACT_TYPE = "selected_sign_up_contact_type"
  }

  private lateinit var listener: OnActionListener
  // Null until onViewCreated builds it, which is why the state consumer submits through a safe
  // call.
  private var adapter: ContactTypeAdapter? = null

  override val viewModel: ContactTypeViewModel by viewModels { AppContainer.instance.viewModelFactory }

  // Effects from the view model are ignored by this dialog.
  override fun onEffect(effect: ContactTypeEffect) = Unit

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A parent fragment implementing OnActionListener wins over the activity; if neither
    // implements it, the hard cast throws ClassCastException at attach time.
    listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(getWrapper()) {
      closeBtn.setOnClickListener { dismiss() }

      AppContainer.instance.run {
        val bundle = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val selectedContactType =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(SELECTED_SIGN_UP_CONTACT_TYPE, ContactType::class.java)
          } else {
            // The safe cast yields null when the key is absent or holds another type, so the
            // adapter then starts with no preselected row.
            bundle.getSerializable(SELECTED_SIGN_UP_CONTACT_TYPE) as? ContactType
          }

        adapter = ContactTypeRecyclerAdapter(
          context = requireContext(),
          selectedContactType = selectedContactType,
          translationsUtils = translationsUtils,
          onActionListener = this@RegistrationContactTypeDialog
        )

        contactTypesRv.apply {
          adapter = this@RegistrationContactTypeDialog.adapter
          addItemDecoration(SpacingItemDecoration(requireContext()))
        }
      }
    }

    // Only contactTypes is projected from the state, and each emission replaces the adapter's
    // list; this runs after the adapter is assigned so the first emission has a target.
    bindState(
      mapper = { it.contactTypes },
      consumer = { adapter?.submitList(it) }
    )
  }

  // Retry clicks are passed straight to the view model as events.
  override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
    post(event)
  }

  override fun onTranslations() {
    with(getWrapper()) {
      titleTv.text = get(ContactTypeTranslationKeys.TITLE)
    }
  }

  // Listener is always set by now because onAttach runs before any view exists; the host is
  // notified before dismiss so the choice is delivered even as the dialog closes.
  fun onSignUpContactTypeSelected(contactType: ContactType) {
    listener.onSignUpContactTypeSelected(contactType)
    dismiss()
  }

  override fun provideViewWrapper(binding: B): ContactTypeViewWrapper =
    onWrapperProvider.invoke(binding)
}
