/*
 * Tells Moxy which presenter fields UpdateDownloadFragment has; the list holds exactly one
 * InjectedPresenterField, built with a null argument.
 */
package com.brarono.mostbetcash.ui.update.download

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import presenterfields.InjectedPresenterField

open class `UpdateDownloadFragment$$PresentersBinder` : PresenterBinder<UpdateDownloadFragment>() {

    override fun getPresenterFields(): List<PresenterField<in UpdateDownloadFragment>> =
        ArrayList<PresenterField<in UpdateDownloadFragment>>(1).apply {
            add(InjectedPresenterField(null))
        }
}
