/*
 * Presenter for the client step: it loads cashpoint brands when the first view attaches, records
 * the selected brand and typed client id, and decides what Next does.
 */
package com.brarono.mostbetcash.ui.main.home.deposit.client

import balance.BalanceRepository
import cashpoint.CashpointSource
import cashpoint.LoadCashpointsTask
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import depositclient.BrandSelectedEvent
import depositclient.BrandsConsumer
import depositclient.ClientIdEvent
import depositclient.DepositClientView
import depositclient.LoadBrandsEvent
import depositclient.NextClickedEvent
import moxy.InjectViewState
import presenteraction.PresenterAction
import presenterevent.ActionEvent
import ru.taltenia.domain.entities.data.cashpoint.CashpointBrandData
import rxbridge.SuspendSingle

@InjectViewState
class DepositClientPresenter(
    val repository: BalanceRepository
): BasePresenter<DepositClientView>() {

    var clientId = 0L
    /**
     * Stays null until a BrandSelectedEvent arrives; NextClickedEvent checks it.
     */
    var brandData: CashpointBrandData? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        sendEvent(LoadBrandsEvent.EMPTY)
    }

    override fun handleEvent(event: ActionEvent) {
        when (val action = event.action as PresenterAction) {
            is LoadBrandsEvent -> {
                val source = repository.source as CashpointSource
                // Loads from the repository's CashpointSource through BasePresenter.execute; the
                // first BrandsConsumer gets the result, the second the error.
                BasePresenter.execute(this, action, SuspendSingle(LoadCashpointsTask(source, null)), false, 2)
                    .subscribe(BrandsConsumer(this, 0), BrandsConsumer(this, 1))
            }

            is BrandSelectedEvent -> brandData = action.brandData

            is ClientIdEvent -> {
                clientId = action.clientId
                // Any non-zero id enables Next: 0 disables it, 42 enables it.
                viewState.setNextEnabled(clientId != 0L)
            }

            is NextClickedEvent -> {
                // Without a selected brand Next reports a failure; otherwise the brand and the
                // current clientId go to the view.
                if (brandData == null) viewState.showDepositFailed()
                else viewState.onDepositRequested(brandData!!, clientId)
            }
        }
    }

}
