/*
 * Supplies Moxy with a new EmailDischargeViewState whenever it needs the view state for the email
 * discharge presenter.
 */
package com.brarono.mostbetcash.ui.presentation.transactions_history.email_discharge_bottom_dialog

import emaildischarge.EmailDischargeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EmailDischargePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return EmailDischargeViewState()
    }
}
