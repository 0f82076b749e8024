/*
 * Shows a bottom dialog with two input fields for resetting a password, wired to
 * PasswordResetViewModel. Field edits, clear icons and the submit click become posted events, and
 * each field's state object drives its end icon, error text, error visibility and loading display.
 * The view model's effects replace this dialog with either a success dialog or a frozen dialog
 * that receives the unlock time as an argument.
 */
package io.mbc.presentation.ui.auth.password.reset

import bundles.createBundle

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import appmodule.BaseAppModule

import binding.BindingInflater
import binding.ViewWrapperProvider

import com.google.android.material.textfield.TextInputLayout

import connections.observeText

import errors.UnexpectedBranchException

import factories.ViewModelFactoryInitializer

import fragmentutils.showDialog

import translations.PasswordResetDialogTag
import translations.PasswordResetFirstFieldHint
import translations.PasswordResetFirstFieldPrefix
import translations.PasswordResetInfoText
import translations.PasswordResetSecondFieldHint
import translations.PasswordResetSubmit
import translations.PasswordResetTitle

import io.mbc.app.ui.auth.password.reset.frozen.MbcPasswordResetFrozenDialog
import io.mbc.app.ui.auth.password.reset.success.MbcPasswordResetSuccessDialog
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog

import resetpassword.FirstFieldChanged
import resetpassword.PasswordResetEffect
import resetpassword.PasswordResetState
import resetpassword.PasswordResetViewModel
import resetpassword.PasswordResetWrapper
import resetpassword.ResetFrozenEffect
import resetpassword.ResetSuccessEffect
import resetpassword.SecondFieldChanged
import resetpassword.SubmitClicked

import viewbindings.ViewBindingType

import textmappers.TextMapper

import uievents.ConnectionRetryEvent

import viewutils.updateLoading

@Suppress("MaxLineLength", "Unused")
open class PasswordResetDialog<B : ViewBindingType>(
  inflate: BindingInflater,
  private val onWrapperProvider: ViewWrapperProvider
) : BaseViewModelBottomDialog<B, PasswordResetWrapper, PasswordResetState, PasswordResetEffect>(inflate, PasswordResetDialogTag.value) {
  override val viewModel: PasswordResetViewModel by viewModels(
    factoryProducer = ViewModelFactoryInitializer(29)
  )

  /**
   * Retry clicks are forwarded as the same event through post.
   */
  override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
    post(event)
  }

  override fun onTranslations() {
    with(wrapper as PasswordResetWrapper) {
      titleView.text = get(PasswordResetTitle.key)
      firstFieldLayout.hint = get(PasswordResetFirstFieldHint.key)
      // The first field gets a fixed translated prefix shown before the typed text.
      firstFieldLayout.prefixText = get(PasswordResetFirstFieldPrefix.key)
      secondFieldLayout.hint = get(PasswordResetSecondFieldHint.key)
      infoView.text = get(PasswordResetInfoText.key)
      submitButton.text = get(PasswordResetSubmit.key)
      // FIRST_STRONG takes reading direction from the first strong character, so Latin input stays
      // left to right even in a right-to-left layout.
      secondFieldInput.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    with(wrapper as PasswordResetWrapper) {
      closeButton.setOnClickListener { dismiss() }
      // Each end icon clears its own field.
      firstFieldLayout.setEndIconOnClickListener { firstFieldInput.setText("") }
      secondFieldLayout.setEndIconOnClickListener { secondFieldInput.setText("") }
      // The first field's text goes through a mapper before it is posted
      val firstFieldConnection = connect(firstFieldInput)
      observeText(firstFieldConnection.owner, TextMapper(0), firstFieldConnection.view) { post(FirstFieldChanged(it)) }
      secondFieldInput.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
      // Unlike the first field, the second field's text is posted without a mapper.
      connect(secondFieldInput).onTextChanged { post(SecondFieldChanged(it)) }
      submitButton.setOnClickListener { post(SubmitClicked) }
      this@PasswordResetDialog.bindState({ it.submitEnabled }, { submitButton.isEnabled = it })
      // Both field states update the same four things; isErrorShown toggles the error area
      // separately from setting its text.
      this@PasswordResetDialog.bindState({ it.firstFieldState }, { fieldState ->
        firstFieldLayout.isEndIconVisible = fieldState.isEndIconVisible
        firstFieldLayout.error = fieldState.errorText()
        firstFieldLayout.handleLayoutWithHideableError(fieldState.isErrorShown)
        firstFieldInput.updateLoading(fieldState.content)
      })
      this@PasswordResetDialog.bindState({ it.secondFieldState }, { fieldState ->
        secondFieldLayout.isEndIconVisible = fieldState.isEndIconVisible
        secondFieldLayout.error = fieldState.errorText()
        secondFieldLayout.handleLayoutWithHideableError(fieldState.isErrorShown)
        secondFieldInput.updateLoading(fieldState.content)
      })
      // GONE rather than INVISIBLE, so a hidden info text takes no layout space.
      this@PasswordResetDialog.bindState({ it.infoVisible }, { infoView.visibility = if (it) View.VISIBLE else View.GONE })
    }
  }

  /**
   * Any effect other than the two handled types throws UnexpectedBranchException.
   */
  override fun onEffect(effect: PasswordResetEffect) {
    when (effect) {
      is ResetSuccessEffect -> {
        // Throws when the navigator has not been set up
        BaseAppModule.navigator!!
        // The success dialog is shown through parentFragmentManager rather than a child manager,
        // so dismissing this dialog right after does not take it down.
        MbcPasswordResetSuccessDialog().showDialog(parentFragmentManager)
        dismiss()
      }
      is ResetFrozenEffect -> {
        // The unlock time is converted to milliseconds and passed to the frozen dialog under the
        // "unlock_at" key.
        val unlockAt = effect.details.unlockAt.toMillis()
        // Throws when the navigator has not been set up
        BaseAppModule.navigator!!
        MbcPasswordResetFrozenDialog()
            .apply { arguments = createBundle("unlock_at" to unlockAt) }
            .showDialog(parentFragmentManager)
        dismiss()
      }
      else -> throw UnexpectedBranchException(8)
    }
  }

  override fun provideViewWrapper(binding: B) = onWrapperProvider.invoke(binding)

  /**
   * Shows or hides the layout's second child by the flag; with fewer than two children, e.g.
   * childCount 1, nothing changes.
   */
  private fun TextInputLayout.handleLayoutWithHideableError(isShowError: Boolean) {
    if (childCount >= 2) {
      getChildAt(1).visibility = if (isShowError) View.VISIBLE else View.GONE
    }
  }
}
