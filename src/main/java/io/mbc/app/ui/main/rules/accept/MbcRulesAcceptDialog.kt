/*
 * Binds the rules-accept layout to its base dialog; the mapper passes title, content, the
 * agreement checkbox with its container, the accept text and the button, in that order.
 */
package io.mbc.app.ui.main.rules.accept

import databinding.DialogRulesAcceptBinding

import io.mbc.presentation.ui.main.rules.accept.RulesAcceptDialog

import rulesaccept.RulesAcceptWrapper

class MbcRulesAcceptDialog : RulesAcceptDialog<DialogRulesAcceptBinding>(
    DialogRulesAcceptBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogRulesAcceptBinding) = with(binding) {
            RulesAcceptWrapper(title, content, agreementCheckbox, agreementContainer, acceptText, button)
        }
    }
}
