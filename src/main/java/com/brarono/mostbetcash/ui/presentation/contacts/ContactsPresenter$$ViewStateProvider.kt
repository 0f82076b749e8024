package com.brarono.mostbetcash.ui.presentation.contacts

import contacts.ContactsViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name followed by "$$ViewStateProvider".
open class `ContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call yields a new ContactsViewState, which keeps commands to replay to a reattached
     * view.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ContactsViewState()
    }

}
