/*
 * Drives the USDT refill confirmation screen. A Data event starts three requests: currency, refill
 * data and bonuses. The first two responses are kept in nullable fields, and each one posts
 * Submit. Submit fills the address, rate and expiry only once both fields are set, so the two
 * responses may arrive in either order. Translations fill the localization strings on their own
 * path, and the copy action reads the address stored with the refill data.
 */
package io.mbc.presentation.ui.refill.usdt.confirm

import io.mbc.core.enums.DateMask
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.RefillUsdtData
import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtConfirmInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.bonus.percentText
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.general.error.ErrorMode
import javax.inject.Inject

class RefillUsdtConfirmViewModel @Inject constructor(
    private val interactor: RefillUsdtConfirmInteractor,
) : BaseComposeViewModel<RefillUsdtConfirmState, RefillUsdtConfirmEffect, RefillUsdtConfirmEvent>(
    RefillUsdtConfirmState(),
    interactor,
    Translations.RefillUsdtConfirm,
) {
    /**
     * Both fields start null and are filled only by the requests in setData; submit and the copy
     * action return early while the field they need is still null.
     */
    private var currencyData: CurrencyData? = null
    private var refillUsdtData: RefillUsdtData? = null

    override fun onHandle(event: RefillUsdtConfirmEvent) = when (event) {
        is RefillUsdtConfirmEvent.Data -> setData(event)
        is RefillUsdtConfirmEvent.Submit -> submit(event)
        is RefillUsdtConfirmEvent.AddressCopyClicked -> onAddressCopyClicked(event)
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Localization takes its strings by position, so this argument order must match the order
        // of its constructor parameters.
        setState {
            copy(
                localization = RefillUsdtConfirmState.Localization(
                    get(Translations.RefillUsdtConfirm.Title),
                    get(Translations.RefillUsdtConfirm.Subtitle),
                    get(Translations.RefillUsdtConfirm.WalletNumber),
                    get(Translations.RefillUsdtConfirm.CurrentRate),
                    get(Translations.RefillUsdtConfirm.TransferAmount),
                    get(Translations.RefillUsdtConfirm.ExpireDate),
                    get(Translations.RefillUsdtConfirm.BonusInfo),
                    get(Translations.RefillUsdtConfirm.Transferred),
                    get(Translations.RefillUsdtConfirm.WalletNumberCopied),
                )
            )
        }
    }

    private fun setData(event: RefillUsdtConfirmEvent.Data) = setState {
        // The amount appears at once, before any request finishes; an amount of 100 becomes "100
        // USDT".
        copy(amount = "${event.amount} USDT")
    }.also {
        // This request and the bonus request use noLoading(), and neither passes an error
        // callback.
        event.execute { interactor.getCurrency(event.cashpointId) }.noLoading().subscribe {
            currencyData = it
            postExt(RefillUsdtConfirmEvent.Submit)
        }
        // This is the only request here that has a failure handler; when it fails, the screen gets
        // the Unavailable error effect.
        event.execute {
            interactor.getRefillUsdtData(
                event.cashpointId, event.cryptoWalletType
            )
        }.subscribe({
            refillUsdtData = it
            postExt(RefillUsdtConfirmEvent.Submit)
        }) { send(GeneralEffect.Error(ErrorMode.Unavailable)) }
        // The first bonus whose paymentSystem is "USDT" sets the percent text; if none matches,
        // bonusPercentText keeps its previous value.
        event.execute(interactor.subscribeBonuses()).noLoading().subscribe { bonuses ->
            bonuses.find { it.paymentSystem == "USDT" }?.let { bonus ->
                setState { copy(bonusPercentText = bonus.percentText) }
            }
        }
    }

    /**
     * Submit is posted once per response, so this runs twice; whichever call comes first finds one
     * field still null and returns.
     */
    private fun submit(event: RefillUsdtConfirmEvent.Submit) {
        val currencyData = currencyData ?: return
        val data = refillUsdtData ?: return
        // The rate is formatted with the loaded currency and shown as "1 USDT = " followed by the
        // formatted amount.
        val formatedCurrency = currencyData.format(data.rate)
        val formatedExpDate = data.expDate.format(mask = DateMask.DD_MM_YYYY_HH_MM)
        setState {
            copy(
                address = data.address,
                rate = "1 USDT = $formatedCurrency",
                expireDate = formatedExpDate,
            )
        }
    }

    /**
     * The translated WalletNumber label goes to the interactor as the title, alongside the address
     * from the refill data.
     */
    private fun onAddressCopyClicked(event: RefillUsdtConfirmEvent.AddressCopyClicked) {
        val data = refillUsdtData ?: return
        val title = get(Translations.RefillUsdtConfirm.WalletNumber)
        interactor.copy(title, data.address)
    }
}
