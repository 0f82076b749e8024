/*
 * Shows a bottom dialog confirming that a deposit was processed, drawing its Compose screen from
 * the view model and reporting the dialog's lifecycle to that view model. A Created event is
 * posted only on first creation, and a Dismissed event is posted on every dismissal. Effects are
 * ignored.
 */
package io.mbc.presentation.ui.main.deposit.processed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import depositprocessed.DepositProcessedEffect
import depositprocessed.DepositProcessedEvent
import depositprocessed.DepositProcessedState
import depositprocessed.DepositProcessedViewModel
import depositprocessedui.DepositProcessedScreen
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import keys.DepositProcessedPage

/**
 * Deposit processed dialog.
 */
class DepositProcessedDialog : BaseComposeBottomDialog<DepositProcessedState, DepositProcessedEffect>(DepositProcessedPage) {

	/**
	 * View model controls logic and contains functioning of this screen.
	 */
	override val viewModel: DepositProcessedViewModel by viewModels { DepositProcessedViewModel.Factory }

	@Composable
	override fun Screen() {
		with(viewModel) {
			// The screen's close callback calls dismiss(), which leads to onDismiss and the
			// Dismissed event.
			DepositProcessedScreen { dismiss() }
		}
	}

	// ---------------------------- LIFECYCLE METHODS -------------------------------

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A saved state means the dialog was recreated, so Created is skipped to avoid telling the
		// view model twice.
		if (savedInstanceState == null) {
			post(DepositProcessedEvent.Created)
		}
	}

	override fun onEffect(effect: DepositProcessedEffect) {
		// nothing
	}

	override fun onDismiss(dialog: DialogInterface) {
		post(DepositProcessedEvent.Dismissed)
		super.onDismiss(dialog)
	}

	// ---------------------------- COMPANION -------------------------------

	companion object {

		// ---------------------------- METHODS -------------------------------

		/**
		 * Creates a new instance of this dialog.
		 */
		@JvmStatic
		operator fun invoke(): DepositProcessedDialog {
			return DepositProcessedDialog()
		}
	}
}
