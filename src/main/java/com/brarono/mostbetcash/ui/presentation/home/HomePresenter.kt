/*
 * Fills the home view with the language, the cashpoint and the balance when the view first
 * attaches. Cashpoint info comes from the repository cache if present; otherwise it is loaded
 * once, with a loading indicator shown. Either way, showCashpoint renders it. The notifier's
 * listener also calls showCashpoint, so later updates take the same rendering path. Balance
 * updates go to the view while presenterScope is active.
 */
package com.brarono.mostbetcash.ui.presentation.home

import extensions.subscribe
import extensions.withLoading

import com.brarono.mostbetcash.data.models.CashpointInfo
import com.brarono.mostbetcash.ui.presentation.base.koin.BasePresenter

import home.HomeView

import language.Language

import m2.j_2

import moxy.presenterScope

import interactors.BalanceInteractor
import interactors.ClientIdInteractor
import interactors.LanguageInteractor

class HomePresenter(
    val interactor: ClientIdInteractor,
    val languageInteractor: LanguageInteractor,
    val balanceInteractor: BalanceInteractor,
    val router: j_2,
) : BasePresenter<HomeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLanguage(Language.fromCode(languageInteractor.getLanguageCode()))
        interactor.cashpointNotifier.listener = { showCashpoint(it) }
        val repository = interactor.repository
        val cachedInfo = repository.cache.cashpointInfo
        // Load the cashpoint only when nothing is cached yet
        if (cachedInfo == null) {
            repository.loadCashpointInfo(true, null, null)
                .withLoading({ viewState.showLoading() }, { viewState.hideLoading() })
                .subscribe(presenterScope, { showCashpoint(it) }, viewState::showError)
        } else {
            // Only this branch passes fromCache true; loaded and notified info use the default
            // false.
            showCashpoint(cachedInfo, true)
        }
        balanceInteractor.balanceFlow.subscribe(presenterScope, viewState::showBalance)
    }

    fun showCashpoint(info: CashpointInfo, fromCache: Boolean = false) {
        // Cashout is shown only when permissions contain the exact string CASHOUT; for example, a
        // list holding only "CASHIN" hides it.
        if (!info.permissions.contains("CASHOUT")) viewState.hideCashout()
        else viewState.showCashout()
        viewState.showCashpointInfo(info.address, info.cashpointId.toString(), info.city, info.franciseeId.toString())
        viewState.showContent()
        viewState.onCashpointShown(fromCache)
    }
}
