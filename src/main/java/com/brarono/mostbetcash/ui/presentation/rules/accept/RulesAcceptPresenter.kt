/*
 * Handles the rules-accept dialog's actions, sending an analytics event for each and updating the
 * view. Opened is tracked on first view attach and Closed on destroy, each after the base class
 * call. Dismissing stores the accepted flag and closes the dialog. Confirming runs
 * AcceptRulesRequest as a completable whose completion goes to a LoadMethodCallback.
 */
package com.brarono.mostbetcash.ui.presentation.rules.accept

import callbacks.LoadMethodCallback
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import events.ActionEvent
import interactors.AcceptRulesRequest
import interactors.RulesInteractor
import moxy.InjectViewState
import ru.taltenia.domain.entities.analytic.AnalyticEvent
import rulesacceptscreen.CheckedChangedAction
import rulesacceptscreen.ConfirmAction
import rulesacceptscreen.DismissAction
import rulesacceptscreen.LinkClickAction
import rulesacceptscreen.RulesAcceptView
import tasks.SuspendCompletable

@InjectViewState
internal class RulesAcceptPresenter(
    @JvmField val analytics: RulesInteractor
) : BasePresenter<RulesAcceptView>() {

    public override fun onFirstViewAttach() {
        super<BasePresenter>.onFirstViewAttach()
        analytics.track(AnalyticEvent.Rules.Opened)
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        analytics.track(AnalyticEvent.Rules.Closed)
    }

    public override fun handleAction(event: ActionEvent) {
        when (val action = event.action) {
            is DismissAction -> {
                // Dismiss writes true to the accepted flag before closing, so closing the dialog
                // this way is stored as accepted.
                analytics.rulesStorage.acceptedFlag.set(true)
                viewState.dismiss()
            }
            is CheckedChangedAction -> {
                if (action.isChecked) analytics.track(AnalyticEvent.Rules.Checked)
                else analytics.track(AnalyticEvent.Rules.Unchecked)

                // The confirm button follows the checkbox: checked enables it, and unchecked
                // disables it.
                viewState.setAcceptEnabled(action.isChecked)
            }
            is LinkClickAction -> {
                analytics.track(AnalyticEvent.Rules.LinkClicked)
                // A tap on the link in the checkbox text opens authorization.
                viewState.showAuthorization()
            }
            is ConfirmAction -> {
                analytics.track(AnalyticEvent.Rules.ConfirmClicked)
                val completable = SuspendCompletable(AcceptRulesRequest(analytics, null))
                BasePresenter.executeCompletable(this, action, completable, false, 6)
                    .onComplete(LoadMethodCallback(8, this), null)
            }
        }
    }
}
