/*
 * Loads the balance for BottomBalanceView. The first view attach fires a BalanceRequest. Handling
 * it hides the balance, runs the interactor's balance load through the base load helper and shows
 * the content once loading finishes.
 */
package com.brarono.mostbetcash.ui.presentation.bottom_balance

import aa.ActionEvent
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import moxy.InjectViewState
import ss.BalanceInteractor
import uj.BalanceRequest
import uj.BottomBalanceView

@InjectViewState
class BottomBalancePresenter(
    private val interactor: BalanceInteractor,
) : BasePresenter<BottomBalanceView>() {

    override fun handleAction(action: ActionEvent) {
        when (val data = action.data) {
            is BalanceRequest -> {
                val balanceFlow = interactor.loadBalance()
                viewState.hideBalance()
                load(data, balanceFlow).onLoaded { viewState.showContent() }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on the first attach, so reattaching a view does not reload the balance.
        invoke(BalanceRequest)
    }
}
