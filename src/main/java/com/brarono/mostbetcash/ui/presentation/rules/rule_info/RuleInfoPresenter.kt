/*
 * Presenter that shows a RuleInfoView a header and text fixed at construction.
 */
package com.brarono.mostbetcash.ui.presentation.rules.rule_info

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import fb.RuleInfoView

class RuleInfoPresenter(
    private val header: String,
    private val text: String
) : BasePresenter<RuleInfoView>() {

    /**
     * This runs once, on the first view attach, so later attaches get no new call.
     */
    override fun onFirstViewAttach() {
        viewState.showRuleInfo(header, text)
    }
}
