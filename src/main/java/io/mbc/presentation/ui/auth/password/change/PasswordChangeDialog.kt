/*
 * Shows a non-cancelable bottom dialog for changing a password, wired to PasswordChangeViewModel.
 * Text edits and the submit click are posted as events, and bindState feeds the submit button's
 * enabled flag and both field errors back from state. onAttach must find a
 * TransactionReportCompanion before effects arrive, because the success effect calls it before
 * closing the dialog.
 */
package io.mbc.presentation.ui.auth.password.change

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import binding.BindingInflater
import binding.ViewWrapperProvider

import changepassword.CurrentPasswordChanged
import changepassword.NewPasswordChanged
import changepassword.OpenDatePickerEffect
import changepassword.PasswordChangeState
import changepassword.PasswordChangeViewModel
import changepassword.ReportEffect
import changepassword.ReportLoadingEffect
import changepassword.ShowSuccessEffect
import changepassword.TransactionReportCompanion
import changepassword.TransactionReportWrapper

import errors.UnexpectedBranchException

import factories.ViewModelFactoryInitializer

import translations.CurrentPasswordHint
import translations.NewPasswordHint
import translations.PasswordChangeDialogTag
import translations.PasswordChangeNotice
import translations.PasswordChangeSubmit
import translations.PasswordChangeTitle
import translations.PasswordChangedMessage

import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import keyboard.hideKeyboard

import viewbindings.ViewBindingType

import uievents.ConnectionRetryEvent
import uievents.ShowMessageEvent

@Suppress("Unused", "TooManyFunctions")
open class PasswordChangeDialog<B : ViewBindingType>(
  inflate: BindingInflater,
  private val onWrapperProvider: ViewWrapperProvider
) : BaseViewModelBottomDialog<B, TransactionReportWrapper, PasswordChangeState, ShowSuccessEffect>(inflate, PasswordChangeDialogTag.value) {
  private lateinit var listener: TransactionReportCompanion
  override val viewModel: PasswordChangeViewModel by viewModels(
    factoryProducer = ViewModelFactoryInitializer(27)
  )
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The parent fragment wins when it implements the companion; otherwise the activity must, or
    // the hard cast throws ClassCastException on attach.
    listener = parentFragment as? TransactionReportCompanion ?: (requireActivity() as TransactionReportCompanion)
  }

  /**
   * Retry clicks are handed on unchanged through post.
   */
  override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
    post(event)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // Back presses and outside taps leave the dialog open, so it closes through closeButton or
      // the effects below.
      this@PasswordChangeDialog.isCancelable = false
    }
  }

  override fun onTranslations() {
    // The cast fails at runtime if provideViewWrapper returned another wrapper type.
    with(wrapper as TransactionReportWrapper) {
      titleView.text = get(PasswordChangeTitle.key)
      currentPasswordLayout.hint = get(CurrentPasswordHint.key)
      newPasswordLayout.hint = get(NewPasswordHint.key)
      submitButton.text = get(PasswordChangeSubmit.key)
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    with(wrapper as TransactionReportWrapper) {
      closeButton.setOnClickListener { dismiss() }
      // Every text change posts the field's current text, so the view model sees each keystroke.
      connect(currentPasswordInput).onTextChanged { post(CurrentPasswordChanged(it)) }
      connect(newPasswordInput).onTextChanged { post(NewPasswordChanged(it)) }
      submitButton.setOnClickListener { post(ReportEffect) }
      // Each bindState pairs a selector on PasswordChangeState with a setter on the matching view.
      this@PasswordChangeDialog.bindState({ it.submitEnabled }, { submitButton.isEnabled = it })
      this@PasswordChangeDialog.bindState({ it.currentPasswordError }, { currentPasswordLayout.error = it })
      this@PasswordChangeDialog.bindState({ it.newPasswordError }, { newPasswordLayout.error = it })
    }
  }

  override fun onEffect(effect: ShowSuccessEffect) {
    when (effect) {
      is OpenDatePickerEffect -> {
        // Hides the keyboard, shows the changed message and tells the companion before closing the
        // dialog.
        hideKeyboard(requireView())
        post(ShowMessageEvent(get(PasswordChangedMessage.key)))
        listener.onPasswordChanged()
        dismiss()
      }
      is ReportLoadingEffect -> {
        // This branch shows the notice and closes without notifying the companion.
        post(ShowMessageEvent(get(PasswordChangeNotice.key)))
        dismiss()
      }
      else -> throw UnexpectedBranchException(8)
    }
  }

  /**
   * Builds the wrapper that onTranslations and onViewCreated cast to TransactionReportWrapper.
   */
  override fun provideViewWrapper(binding: B) = onWrapperProvider.invoke(binding)
}
