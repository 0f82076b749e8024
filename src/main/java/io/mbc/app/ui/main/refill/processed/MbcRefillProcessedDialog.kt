/*
 * Binds the refill-processed layout to its base dialog through the inflate reference and a mapper
 * that bundles the content, image and button views into a RefillProcessedWrapper.
 */
package io.mbc.app.ui.main.refill.processed

import databinding.DialogRefillProcessedBinding

import io.mbc.presentation.ui.main.refill.processed.RefillProcessedDialog

import refillprocessed.RefillProcessedWrapper

class MbcRefillProcessedDialog : RefillProcessedDialog<DialogRefillProcessedBinding>(
    DialogRefillProcessedBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogRefillProcessedBinding) = with(binding) {
            RefillProcessedWrapper(content, image, button)
        }
    }
}
