/*
 * Shows a Compose bottom dialog for a locked cashpoint, with its screen drawn from the view model.
 * On attach it posts a load action for the cashpoint id. Effects from the view model open the
 * rules or Webim activity, or dismiss the dialog.
 */
package io.mbc.presentation.ui.main.home.cashpoint.locked

import Za.DialogConfig

import ad.requireInstance

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import bd.CashpointLockedAction
import bd.CashpointLockedEffect
import bd.CashpointLockedViewModel
import bd.Close
import bd.LoadCashpoint
import bd.OpenRules
import bd.OpenWebim

import com.google.android.gms.internal.measurement.openActivity

import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import io.mbc.presentation.ui.main.rules.RulesActivity
import io.mbc.presentation.ui.main.webim.WebimActivity

import p6.ViewModelHost

class CashpointLockedDialog :
    BaseComposeBottomDialog<CashpointLockedAction, CashpointLockedEffect>(DialogConfig) {

    override val viewModel: CashpointLockedViewModel by viewModels { requireInstance() }

    @Composable
    override fun Screen() {
        ViewModelHost(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws IllegalStateException when the dialog has no arguments, and
        // Bundle.getLong returns 0 when the key is absent.
        val cashpointId = requireArguments().getLong(ARG_CASHPOINT_ID)
        post(LoadCashpoint(cashpointId))
    }

    override fun onEffect(effect: CashpointLockedEffect) {
        when (effect) {
            OpenRules -> openActivity(RulesActivity::class)

            OpenWebim -> openActivity(WebimActivity::class)

            Close -> dismiss()
        }
    }

    companion object {
        private const val ARG_CASHPOINT_ID = "arg_cashpoint_id"
    }
}
