/*
 * Keeps the state of the USDT amount screen and reacts to its actions. It loads the networks,
 * tracks the chosen network and the typed amount, and opens payment on submit.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.amount

import aa.ActionEvent

import android.content.Context

import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter

import dj.LoadMethodCallback

import eh.PresenterAction

import gr.FlowBuilder

import ij.AmountChanged
import ij.LoadMethods
import ij.NetworkSelected
import ij.RefillUsdtAmountView
import ij.SubmitAmount

import moxy.InjectViewState

import ru.taltenia.domain.enums.CryptoNetwork

import vs.NetworksRequest
import vs.UsdtRepository

import zm.StringFormatter

@InjectViewState
class RefillUsdtAmountPresenter(
    private val context: Context,
    private val usdtRepository: UsdtRepository
) : BasePresenter<RefillUsdtAmountView>() {

    private val items = mutableListOf<Any>()

    /**
     * Set only by NetworkSelected. A SubmitAmount arriving before any selection is
     * ignored.
     */
    private lateinit var network: CryptoNetwork
    /**
     * Holds the last value from AmountChanged and is 0.0 until the first edit; SubmitAmount sends
     * whatever is stored here.
     */
    private var amount: Double = 0.0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        sendAction(LoadMethods)
        // The 100 passed here matches the threshold AmountChanged uses to enable submit.
        viewState.showMinDeposit(StringFormatter.formatAmount(context.getString(R.string.usdt), 2, 100))
    }

    override fun onEvent(event: ActionEvent) {
        // Every event's model is cast to PresenterAction; a model of any other type throws.
        when (val action = event.model as PresenterAction) {

            is LoadMethods -> execute(action, FlowBuilder(NetworksRequest(usdtRepository, null)))
                .subscribe(LoadMethodCallback(2, this), null)

            is NetworkSelected -> { this.network = action.network }

            is AmountChanged -> {
                amount = action.amount
                // An amount of at least 100 enables submit: 99.99 leaves it disabled, while 100.0
                // enables it.
                viewState.setSubmitEnabled(amount >= 100)
            }

            is SubmitAmount -> { if (::network.isInitialized) viewState.openPayment(network, amount) }
        }
    }
}
