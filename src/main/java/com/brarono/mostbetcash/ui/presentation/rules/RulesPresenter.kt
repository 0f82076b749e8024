/*
 * Drives the rules screen. InitAction records whether the screen is root, sets the toolbar mode,
 * and then dispatches LoadRulesAction and AcceptRulesAction in that order. Loading fetches rules
 * from RulesRepository in the device language on the background dispatcher, while the accept step
 * observes the account repository. Each result goes to a LoadRulesCallback, and its second
 * argument tells the two apart.
 */
package com.brarono.mostbetcash.ui.presentation.rules

import accounts.AccountRepository
import android.content.Context
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import dispatchers.AppDispatchers
import events.ActionEvent
import flows.SuspendFlow
import locale.LocaleUtils
import moxy.InjectViewState
import repositories.LoadRulesRequest
import repositories.RulesRepository
import ru.taltenia.domain.enums.Language
import rulesscreen.AcceptRulesAction
import rulesscreen.InitAction
import rulesscreen.LoadRulesAction
import rulesscreen.LoadRulesCallback
import rulesscreen.RulesView
import usecases.RulesDependencies
import utils.ViewUtils
import java.util.Locale

@InjectViewState
internal class RulesPresenter(
    @JvmField val context: Context,
    @JvmField val settings: RulesDependencies
) : BasePresenter<RulesView>() {

    @JvmField
    var isRootScreen: Boolean = false

    override fun onDestroy() {
        // Leaving a nested rules screen asks the view to show the accept dialog, while a root
        // screen closes without it.
        if (!isRootScreen) {
            viewState.showAcceptDialog()
        }
    }

    override fun handleAction(event: ActionEvent) {
        when (val action = event.action) {
            is InitAction -> {
                isRootScreen = action.isRootScreen
                viewState.setNavigationMode(isRootScreen)
                dispatch(LoadRulesAction)
                dispatch(AcceptRulesAction)
            }
            is LoadRulesAction -> loadRules(action)
            is AcceptRulesAction -> acceptRules(action)
        }
    }

    private fun loadRules(action: LoadRulesAction) {
        // Locale.ROOT keeps the uppercasing independent of the device locale's casing rules, such
        // as the Turkish dotted i.
        val langCode = LocaleUtils.getLanguage(context).uppercase(Locale.ROOT)
        val lang = Language.fromCode(langCode).backendCode
        // The cast throws ClassCastException if the dependencies hold a repository of another
        // type.
        val repository = settings.rulesRepository as RulesRepository
        val rulesFlow = ViewUtils.flowOn(SuspendFlow(LoadRulesRequest(repository, lang, null)), AppDispatchers.background)
        BasePresenter.execute(this, action, rulesFlow, 6)
            .onResult(LoadRulesCallback(this, 0))
    }

    private fun acceptRules(action: AcceptRulesAction) {
        BasePresenter.execute(this, action, (settings.accountRepository as AccountRepository).observe(), 4)
            .onResult(LoadRulesCallback(this, 1))
    }
}
