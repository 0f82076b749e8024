package com.brarono.mostbetcash.ui.sign.up.currency

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import signupcurrency.SignUpCurrencyViewState

class `SignUpCurrencyPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Supplies the view state Moxy uses to replay commands to reattached views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = SignUpCurrencyViewState()
}
