/*
 * Wires the cashout success dialog to its layout by giving the base dialog the binding's inflate
 * reference and a mapper packing title, subtitle and button into a CashoutSuccessWrapper.
 */
package io.mbc.app.ui.main.home.cashout.success

import cashoutsuccess.CashoutSuccessWrapper

import databinding.DialogCashoutSuccessBinding

import io.mbc.presentation.ui.main.home.cashout.success.CashoutSuccessDialog

class MbcCashoutSuccessDialog : CashoutSuccessDialog<DialogCashoutSuccessBinding>(
    DialogCashoutSuccessBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogCashoutSuccessBinding) = with(binding) {
            CashoutSuccessWrapper(title, subTitle, button)
        }
    }
}
