/*
 * Hosts CashpointCreateScreen in a Compose bottom sheet that cannot be dragged closed. The view
 * model's effects close the sheet. On CashpointCreatedEffect it also opens CashpointCreatedDialog
 * with the new cashpoint id and currency. Every dismissal, whatever its cause, posts
 * CashpointCreateDismissedEvent back to the view model.
 */
package io.mbc.presentation.ui.cashpoint.create

import Bc.CashpointCreateClosed
import Bc.CashpointCreateDismissedEvent
import Bc.CashpointCreateEffect
import Bc.CashpointCreateState
import Bc.CashpointCreateViewModel
import Bc.CashpointCreatedEffect
import G6.bundleOf
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fb.CashpointCreateTranslations
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedDialog
import u3.CashpointCreateScreen

class CashpointCreateDialog : BaseComposeBottomDialog<CashpointCreateState, CashpointCreateEffect>(
	CashpointCreateTranslations,
) {

	/**
	 * Stays null until onStart finds the sheet view and is then set again on each start.
	 */
	private var behavior: BottomSheetBehavior<FrameLayout>? = null

	override val viewModel: CashpointCreateViewModel by viewModels(
		ownerProducer = { this },
		factoryProducer = { ViewModelProvider.NewInstanceFactory() },
	)

	@Composable
	override fun Screen() {
		CashpointCreateScreen(viewModel = viewModel)
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Also runs for dismissals triggered by effects, so the view model hears of every close.
		post(CashpointCreateDismissedEvent)
	}

	override fun onStart() {
		super.onStart()
		// The sheet must not be dragged closed
		behavior = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { layout ->
			BottomSheetBehavior.from(layout)
		}?.apply {
			// Set only when the dialog and its sheet view were found; otherwise behavior ends up
			// null.
			isDraggable = false
		}
	}

	override fun onEffect(effect: CashpointCreateEffect) {
		when (effect) {
			is CashpointCreatedEffect -> {
				// This dialog is dismissed first, and the next dialog is then shown on the same
				// parent fragment manager.
				dismiss()
				val createdDialog = CashpointCreatedDialog()
				createdDialog.arguments = bundleOf(
					Pair("arg_cashpoint_id", effect.cashpointId),
					Pair("arg_currency", effect.currency),
				)
				createdDialog.show(parentFragmentManager, null)
			}
			is CashpointCreateClosed -> dismiss()
		}
	}

	companion object

}
