/*
 * Drives the crypto refill confirmation screen through actions. The init action stores the network
 * and amount and then queues a refresh. The refresh requests refill details for that network
 * through RefillUseCase. The show-QR action turns the stored refillData into a QR bitmap and text
 * for the view. The QR, rate and amount steps run before the expiry step.
 */
package com.brarono.mostbetcash.ui.main.refill.usdt.confirm

import actions.PresenterAction
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import callbacks.LoadMethodCallback
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.base.presenters.BasePresenter
import common.DateFormatter
import common.RequestSource
import events.ActionEvent
import formatters.MoneyFormatter
import moxy.InjectViewState
import refill.RefillRequest
import refill.RefillUseCase
import ru.taltenia.domain.entities.screens.RefillUsdtData
import ru.taltenia.domain.enums.CryptoNetwork
import usdtconfirm.RefillUsdtConfirmInitAction
import usdtconfirm.RefillUsdtConfirmRefreshAction
import usdtconfirm.RefillUsdtConfirmShowQrAction
import usdtconfirm.RefillUsdtConfirmView

@InjectViewState
class RefillUsdtConfirmPresenter(
        val context: Context,
        val refillUseCase: RefillUseCase
) : BasePresenter<RefillUsdtConfirmView>() {

    /**
     * Set only by the init action; the refresh branch reads it, so a refresh that arrives before
     * init throws on this lateinit field.
     */
    lateinit var network: CryptoNetwork
    /**
     * Shown with 2 decimals in the show-QR branch; it stays 0.0 until the init action arrives.
     */
    var amount: Double = 0.0
    /**
     * Nothing in onEvent assigns this field, so it must be set before a show-QR action arrives, or
     * the access throws.
     */
    lateinit var refillData: RefillUsdtData

    override fun onEvent(event: ActionEvent) {
        // Throws ClassCastException if an event carries something other than a PresenterAction.
        val action = event.action as PresenterAction
        when (action) {

            is RefillUsdtConfirmInitAction -> {
                network = action.network
                amount = action.amount

                // Loading starts as a separate refresh action, so a later refresh can reload with
                // the stored network.
                sendAction(RefillUsdtConfirmRefreshAction)
            }

            is RefillUsdtConfirmRefreshAction -> {
                // The request is built from the stored network and a null third argument. Its
                // result goes to LoadMethodCallback with code 3 and this presenter, and no second
                // handler is passed to subscribe.
                request(action, RequestSource(RefillRequest(refillUseCase, network, null)))
                        .subscribe(LoadMethodCallback(3, this), null)
            }

            is RefillUsdtConfirmShowQrAction -> {
                val detailsData = refillData.refillDetailsData

                // QR CODE
                val bytes = Base64.decode(detailsData.qrCode.substringAfter("base64,"), Base64.DEFAULT)
                viewState.showQrCode(
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                )

                // ADDRESS
                viewState.showAddress(detailsData.address)

                // EXCHANGE RATE
                detailsData.exchangeRate?.let {
                    // The rate is parsed as Double, so its significant digits are kept.
                    viewState.showExchangeRate(
                            MoneyFormatter.format(refillData.currency, 12, it)
                    )
                }
                // Uses the same null check as the block above, so the rate row is hidden whenever
                // no rate came back.
                viewState.setExchangeRateVisible(detailsData.exchangeRate != null)

                // AMOUNT
                viewState.showAmount(
                        MoneyFormatter.format(context.getString(R.string.usdt), 2, amount)
                )

                // EXPIRE DATE
                detailsData.expireDate?.let {
                    // The expiry date is formatted with style argument 1.
                    viewState.showExpireDate(
                            DateFormatter.format(it, 1)
                    )
                }
                // The warning is tied to the expiry date: it is visible only when a date exists,
                // and hidden along with it otherwise.
                viewState.setWarningVisible(detailsData.expireDate != null)
            }
        }
    }
}
