/*
 * Loads refill data through the interactor and turns it into list items for the refill view. Every
 * step is an action sent to presenterAction and dispatched in handleEvent. RefillLoad first shows
 * placeholders, then fetches the data and asks for items. A method selection becomes a bank card
 * or USDT action, and each of those fetches its settings and hands them to the view.
 */
package com.brarono.mostbetcash.ui.main.refill

import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import events.ActionEvent
import moxy.InjectViewState
import refilldata.RefillInteractor
import refillitems.GreenbackMethodItem
import refillitems.MbcMethodItem
import refillitems.ShimmerItem
import refillscreen.BankCardSelected
import refillscreen.RefillItemsRequest
import refillscreen.RefillLoad
import refillscreen.RefillMethodSelected
import refillscreen.RefillShimmerRequest
import refillscreen.RefillView
import refillscreen.UsdtSelected
import requests.SuspendRequest
import ru.taltenia.domain.entities.data.refill.RefillData
import ru.taltenia.domain.enums.refill.RefillMethod

@InjectViewState
class RefillPresenter(private val interactor: RefillInteractor) : BasePresenter<RefillView>() {

    private val methods by lazy { mutableListOf<RefillMethod>() }

    /**
     * Set only when the load request succeeds. RefillItemsRequest reads it, so that action is sent
     * only from the load callback.
     */
    lateinit var refillData: RefillData

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterAction(RefillLoad)
    }

    override fun handleEvent(event: ActionEvent) {
        when (val action = event.payload) {
            is RefillLoad -> {
                val request = SuspendRequest(interactor::load)
                // The placeholders go out before the request starts, so the list shows two shimmer
                // rows until the loaded items replace them.
                presenterAction(RefillShimmerRequest)
                execute(action, request, false, 4).observe({ data ->
                    refillData = data
                    presenterAction(RefillItemsRequest)
                }, null)
            }
            is RefillMethodSelected -> {
                // Any method other than bank card or USDT is ignored.
                when (action.method) {
                    RefillMethod.BANK_CARD -> presenterAction(BankCardSelected)
                    RefillMethod.USDT -> presenterAction(UsdtSelected)
                    else -> Unit
                }
            }
            is BankCardSelected -> execute(action, SuspendRequest(interactor::bankCardSettings), false, 6)
                .observe({ viewState.onRefillSettings(it, true) }, null)
            is UsdtSelected -> execute(action, SuspendRequest(interactor::usdtSettings), false, 6)
                .observe({ viewState.onRefillSettings(it, false) }, null)
            is RefillShimmerRequest -> {
                val shimmers = mutableListOf<ShimmerItem>().also { list ->
                    repeat(2) { list.add(ShimmerItem) }
                }
                viewState.showItems(shimmers)
            }
            is RefillItemsRequest -> {
                val mbcItems = refillData.mbcMethods
                    .map { MbcMethodItem(it) }

                val greenbackItems = refillData.greenbackMethods
                    .map { GreenbackMethodItem(it) }

                // Greenback items come before MBC items, so two greenback and three MBC methods
                // give five rows in that order.
                val items = greenbackItems + mbcItems

                viewState.showItems(items)
            }
        }
    }
}
