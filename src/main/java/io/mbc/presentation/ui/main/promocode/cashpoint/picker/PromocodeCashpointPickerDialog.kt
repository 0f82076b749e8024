/*
 * Shows a Compose bottom dialog for picking a cashpoint, drawing its screen by passing the view
 * model to e. On first creation it seeds the view model with the selected cashpoint id taken from
 * its arguments. A CashpointSelectedEffect then becomes a call on the listener, followed by
 * dismissal. The listener is resolved in onAttach, before any effect can arrive.
 */
package io.mbc.presentation.ui.main.promocode.cashpoint.picker

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cashpointpicker.CashpointInitEvent
import cashpointpicker.CashpointListener
import cashpointpicker.CashpointPickerEffect
import cashpointpicker.CashpointPickerState
import cashpointpicker.CashpointPickerViewModel
import cashpointpicker.CashpointSelectedEffect
import com.bumptech.glide.e
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import keys.CashpointPickerInflater

internal class PromocodeCashpointPickerDialog: BaseComposeBottomDialog<CashpointPickerState, CashpointPickerEffect>(
    CashpointPickerInflater
) {

    override val viewModel: CashpointPickerViewModel by viewModels<CashpointPickerViewModel> {
        viewModelFactory { initializer { CashpointPickerViewModel() } }
    }

    private lateinit var listener: CashpointListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked before the activity; if neither implements
        // CashpointListener, the cast throws at attach.
        listener = parentFragment as? CashpointListener
            ?: requireActivity() as CashpointListener
    }

    @Composable
    override fun Screen() {
        e(viewModel)
    }

    /**
     * As an expression body, this when must be exhaustive, so with no else branch
     * CashpointSelectedEffect has to be the only subtype of CashpointPickerEffect.
     */
    override fun onEffect(effect: CashpointPickerEffect) = when(effect) {
        is CashpointSelectedEffect -> {
            // The listener is the parent fragment or the host activity found in onAttach
            listener.onCashpointSelected(effect.cashpointId)
            // Dismissal follows the call, so the selection is handed over before the dialog
            // closes.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment is restored from saved state, so the init event is posted once
        // per fresh dialog; requireArguments throws if no arguments were set, and a missing key
        // gives 0 from getLong.
        if (savedInstanceState == null) {
            post(
                CashpointInitEvent(
                    requireArguments().getLong(ARF_SELECTED_CASHPOINT_ID)
                )
            )
        }
    }

    companion object {

        private const val ARF_SELECTED_CASHPOINT_ID = "arg_selected_cashpoint_id"
    }
}
