/*
 * Chooses the first screen when the view first attaches, and shows the version label. It starts
 * two flow collections tied to presenterScope: the version-code flow, handed to
 * VersionCodeCollector, and a version check built from the version repository.
 */
package com.brarono.mostbetcash.ui.presentation.main

import ab.FlowLauncher
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter
import d5.a_2
import e1.MainScreens
import e1.PublicScreens
import m2.Router
import ma.MainView
import ma.VersionCodeCollector
import me.f0_2
import moxy.InjectViewState
import moxy.presenterScope
import n2.NavigationCommand
import pe.a0_2
import t9.VersionCheckBlock
import x9.MainInteractor

@InjectViewState
class MainPresenter(val interactor: MainInteractor,
                    val router: Router) : BasePresenter<MainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        FlowLauncher.launch(interactor.versionCodeRepository.versionCodeFlow, presenterScope, VersionCodeCollector(this))
        viewState.showVersion("1.3.0")
        with(interactor.historyRequestParams) {
            // HOME needs both a current-day request and a stored cash point id; for example, a
            // current-day request with a null id still routes to LOGIN.
            val screen = if (daySettings.isRequestedCurrentDay() && cashPointSettings.getCashPointId() != null) {
                MainScreens.HOME
            } else {
                PublicScreens.LOGIN
            }
            router.execute(NavigationCommand(null, screen, true))
        }
        val versionRepository = interactor.versionRepository
        FlowLauncher.launch(a_2.o(a0_2(VersionCheckBlock(versionRepository, null)), f0_2.b), presenterScope)
    }
}
