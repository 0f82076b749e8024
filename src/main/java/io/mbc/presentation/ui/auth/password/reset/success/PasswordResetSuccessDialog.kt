/*
 * Shows a bottom dialog that confirms a password reset, with a title, hint, description and a
 * close button, all filled from PasswordResetSuccessTranslations in onTranslations. The close
 * button only dismisses the dialog. View-model effects are ignored, and connection-retry clicks
 * are passed on to the view model.
 */
package io.mbc.presentation.ui.auth.password.reset.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import bf.BindingInflater
import bf.ViewWrapperProvider
import fb.PasswordResetSuccessClose
import fb.PasswordResetSuccessDescription
import fb.PasswordResetSuccessHint
import fb.PasswordResetSuccessTitle
import fb.PasswordResetSuccessTranslations
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import r3.ViewBindingType
import sc.PasswordResetSuccessEffect
import sc.PasswordResetSuccessState
import sc.PasswordResetSuccessViewModel
import sc.PasswordResetSuccessWrapper
import wc.ConnectionRetryEvent

/**
 * Callers pick the binding type and supply the provider that maps a binding to the wrapper.
 */
open class PasswordResetSuccessDialog<B : ViewBindingType>(
	inflate: BindingInflater<B>,
	private val onWrapperProvider: ViewWrapperProvider<B, PasswordResetSuccessWrapper>,
) : BaseViewModelBottomDialog<PasswordResetSuccessState, PasswordResetSuccessEffect, PasswordResetSuccessWrapper, PasswordResetSuccessViewModel, B>(
	inflate,
	PasswordResetSuccessTranslations,
) {

	/**
	 * A dialog-scoped view model created with NewInstanceFactory, which needs a no-argument
	 * constructor.
	 */
	override val viewModel: PasswordResetSuccessViewModel by viewModels(
		ownerProducer = { this },
		factoryProducer = { ViewModelProvider.NewInstanceFactory() },
	)

	override fun provideViewWrapper(binding: B): PasswordResetSuccessWrapper = onWrapperProvider.invoke(binding)

	override fun onEffect(effect: PasswordResetSuccessEffect) {}

	override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
		// The retry event goes to the view model unchanged.
		post(event)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		wrapper.apply {
			button.setOnClickListener { dismiss() }
		}
	}

	override fun onTranslations() {
		wrapper.apply {
			textViewTitle.text = get(PasswordResetSuccessTitle)
			textViewHint.text = get(PasswordResetSuccessHint)
			textViewDescription.text = get(PasswordResetSuccessDescription)
			button.text = get(PasswordResetSuccessClose)
		}
	}

}
