/*
 * Gives Moxy the view state for UpdateDownloadPresenter and creates a new UpdateDownloadViewState
 * on every call.
 */
package com.brarono.mostbetcash.ui.update.download

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import updatedownload.UpdateDownloadViewState

open class `UpdateDownloadPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = UpdateDownloadViewState()
}
