/*
 * Shows a Compose bottom sheet for a locked cashpoint whose id arrives through the arguments
 * bundle. On attach it posts a load request for that id to the view model. Effects coming back
 * either open the rules or chat activity or close the sheet.
 */
package io.mbc.presentation.ui.cashpoint.locked

import Fc.CashpointLockedEffect
import Fc.CashpointLockedEvent
import Fc.CashpointLockedViewModel
import Fc.CashpointLoadEffect
import Fc.DismissEffect
import Fc.RulesClickedEffect
import Fc.WebimClickedEffect
import android.content.Context
import a.LockedContent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bg.navigateTo
import fb.CashpointLockedStrings
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import io.mbc.presentation.ui.main.rules.RulesActivity
import io.mbc.presentation.ui.main.webim.WebimActivity

class CashpointLockedDialog :
    BaseComposeBottomDialog<CashpointLockedEvent, CashpointLockedEffect>(baseStringsProvider = CashpointLockedStrings) {

    companion object {
        private const val ARG_CASHPOINT_ID = "arg_cashpoint_id"

        /**
         * Create the dialog only through this factory, because onAttach calls requireArguments and
         * throws without a bundle.
         */
        fun newInstance(cashpointId: Long) = CashpointLockedDialog().apply {
            arguments = bundleOf(ARG_CASHPOINT_ID to cashpointId)
        }
    }

    override val viewModel: CashpointLockedViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = requireArguments()
        // This runs on every attach, including recreation after a configuration change, so the
        // load is requested again each time.
        post(CashpointLoadEffect(cashpointId = arguments.getLong(ARG_CASHPOINT_ID)))
    }

    override fun onEffect(effect: CashpointLockedEffect) {
        when (effect) {
            RulesClickedEffect -> navigateTo(RulesActivity::class)
            WebimClickedEffect -> navigateTo(WebimActivity::class)
            DismissEffect -> dismiss()
        }
    }

    @Composable
    override fun Screen() {
        LockedContent(viewModel)
    }
}
