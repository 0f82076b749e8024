/*
 * Presenter bound to AcceptRulesView that takes a RulesInteractor, LogoutHandler and RulesRouter
 * through its constructor but declares no methods of its own.
 */
package com.brarono.mostbetcash.ui.presentation.rules.accept

import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import eb.AcceptRulesView
import fa.RulesRouter
import w9.LogoutHandler
import x9.RulesInteractor

class AcceptRulesPresenter(
    private val rulesInteractor: RulesInteractor,
    private val logoutHandler: LogoutHandler,
    private val router: RulesRouter
) : BasePresenter<AcceptRulesView>() {

}
