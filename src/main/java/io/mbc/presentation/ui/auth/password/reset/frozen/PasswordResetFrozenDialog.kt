/*
 * Shows a bottom dialog with a countdown and a password-reset link, driven by an unlock timestamp
 * passed in the fragment arguments. In onViewCreated it wires the clicks, binds the timer text and
 * the link's enabled flag to view-model state, and then posts the timestamp as SetUnlockAtEvent.
 * The link opens MbcPasswordResetDialog and then closes this dialog.
 */
package io.mbc.presentation.ui.auth.password.reset.frozen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import bf.BindingInflater
import bf.ViewWrapperProvider
import bg.DialogLauncher
import fb.PasswordResetFrozenResetAction
import fb.PasswordResetFrozenTitle
import fb.PasswordResetFrozenTranslations
import io.mbc.app.ui.auth.password.reset.MbcPasswordResetDialog
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import r3.ViewBindingType
import rc.PasswordResetFrozenEffect
import rc.PasswordResetFrozenState
import rc.PasswordResetFrozenViewModel
import rc.PasswordResetFrozenWrapper
import rc.SetUnlockAtEvent
import wc.ConnectionRetryEvent

/**
 * The binding type is generic, and the caller-supplied provider turns each binding into the
 * wrapper whose views this dialog uses.
 */
open class PasswordResetFrozenDialog<B : ViewBindingType>(
	inflate: BindingInflater<B>,
	private val onWrapperProvider: ViewWrapperProvider<B, PasswordResetFrozenWrapper>,
) : BaseViewModelBottomDialog<PasswordResetFrozenState, PasswordResetFrozenEffect, PasswordResetFrozenWrapper, PasswordResetFrozenViewModel, B>(
	inflate,
	PasswordResetFrozenTranslations,
) {

	companion object {
		/**
		 * Argument key for the Long unlock timestamp read in onViewCreated.
		 */
		const val UNLOCK_AT = "unlock_at"
	}

	/**
	 * Scoped to this dialog and built by NewInstanceFactory, so the view model needs a no-argument
	 * constructor.
	 */
	override val viewModel: PasswordResetFrozenViewModel by viewModels(
		ownerProducer = { this },
		factoryProducer = { ViewModelProvider.NewInstanceFactory() },
	)

	override fun provideViewWrapper(binding: B): PasswordResetFrozenWrapper = onWrapperProvider.invoke(binding)

	/**
	 * Effects from the view model are ignored here.
	 */
	override fun onEffect(effect: PasswordResetFrozenEffect) {}

	override fun onConnectionTryAgainClicked(event: ConnectionRetryEvent) {
		post(event)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		wrapper.apply {
			button.setOnClickListener { dismiss() }
			textViewResetPasswordAction.setOnClickListener {
				// The reset dialog goes on the parent fragment manager before this dialog is
				// dismissed.
				DialogLauncher.showDialog(MbcPasswordResetDialog(), parentFragmentManager)
				dismiss()
			}
			bindState({ state -> state.timerText }) { setTimerText(it) }
			// While the state flag is false the reset link stays disabled and its click listener
			// cannot fire.
			bindState({ state -> state.isResetPasswordEnabled }) { textViewResetPasswordAction.isEnabled = it }
		}
		// Defaults to 0 when the argument is missing.
		val timestamp = requireArguments().getLong(UNLOCK_AT, 0L)
		// Posted only after both state bindings are registered.
		post(SetUnlockAtEvent(timestamp))
	}

	override fun onTranslations() {
		wrapper.apply {
			textViewTitle.text = get(PasswordResetFrozenTitle)
			textViewResetPasswordAction.text = get(PasswordResetFrozenResetAction)
		}
	}

	private fun setTimerText(text: String) {
		wrapper.textViewTimer.text = text
	}

}
