/*
 * When it receives an ErrorAction, the presenter runs ErrorRepository.handleError through the base
 * execute and tells the view to restart into MainActivity once that emits. It ignores every other
 * action.
 */
package com.brarono.mostbetcash.ui.general.error

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import errordialog.ErrorAction
import errordialog.ErrorView
import events.ActionEvent
import moxy.InjectViewState
import repositories.ErrorRepository

@InjectViewState
class ErrorPresenter(
    private val router: ErrorRepository
) : BasePresenter<ErrorView>() {

    override fun onEvent(data: ActionEvent) {
        when (val action = data.action) {
            is ErrorAction -> {
                execute(action, router.handleError())
                    .subscribe({ viewState.restartToMain() }, null)
            }

        }
    }
}
