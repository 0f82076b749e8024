/*
 * Connects the deposit dialog to its layout: the base dialog receives the binding's inflate
 * reference and a mapper that wraps title, subtitle and button.
 */
package io.mbc.app.ui.main.home.deposit

import databinding.DialogDepositBinding

import deposit.DepositWrapper

import io.mbc.presentation.ui.main.home.deposit.DepositDialog

class MbcDepositDialog : DepositDialog<DialogDepositBinding>(
    DialogDepositBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogDepositBinding) = with(binding) {
            DepositWrapper(title, subTitle, button)
        }
    }
}
