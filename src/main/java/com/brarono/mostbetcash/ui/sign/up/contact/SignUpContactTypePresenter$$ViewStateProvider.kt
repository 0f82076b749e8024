/*
 * Gives Moxy a new ContactTypeViewState each time getViewState is called for
 * SignUpContactTypePresenter.
 */
package com.brarono.mostbetcash.ui.sign.up.contact

import contacttype.ContactTypeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpContactTypePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ContactTypeViewState()
}
