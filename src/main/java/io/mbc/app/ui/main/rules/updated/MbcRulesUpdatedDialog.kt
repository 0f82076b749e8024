/*
 * Binds the rules-updated layout to its base dialog via the inflate reference and a mapper that
 * bundles container, subtitle, list and button into a RulesUpdatedWrapper.
 */
package io.mbc.app.ui.main.rules.updated

import databinding.DialogRulesUpdatedBinding

import io.mbc.presentation.ui.main.rules.updated.RulesUpdatedDialog

import rulesupdated.RulesUpdatedWrapper

class MbcRulesUpdatedDialog : RulesUpdatedDialog<DialogRulesUpdatedBinding>(
    DialogRulesUpdatedBinding::inflate,
    ::toViewState
) {
    companion object {
        fun toViewState(binding: DialogRulesUpdatedBinding) = with(binding) {
            RulesUpdatedWrapper(container, subTitle, list, button)
        }
    }
}
