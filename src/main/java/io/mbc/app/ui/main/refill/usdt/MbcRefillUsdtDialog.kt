/*
 * Binds the USDT refill layout to its base dialog; the mapper packs content, image and button into
 * a RefillUsdtWrapper, the same view set the processed refill dialog wraps.
 */
package io.mbc.app.ui.main.refill.usdt

import databinding.DialogRefillUsdtBinding

import io.mbc.presentation.ui.main.refill.usdt.RefillUsdtDialog
import io.mbc.presentation.ui.main.refill.usdt.RefillUsdtWrapper

class MbcRefillUsdtDialog : RefillUsdtDialog<DialogRefillUsdtBinding>(
    DialogRefillUsdtBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogRefillUsdtBinding) = with(binding) {
            RefillUsdtWrapper(content, image, button)
        }
    }
}
