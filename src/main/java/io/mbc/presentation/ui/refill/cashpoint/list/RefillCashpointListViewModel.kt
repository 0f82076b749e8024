/*
 * Builds the list of refill methods shown for one cashpoint and turns the user's picks into
 * navigation effects. Two interactor subscriptions feed cached fields: the methods for the
 * cashpoint, started by a Data event, and the bonus list, started from init. Each new value, and
 * each arrival of translations, posts Submit, which rebuilds the whole item list from those
 * caches. Until both the methods and the translations are present, the list shows four shimmer
 * placeholders. Selection handlers read the cached cashpoint id and methods, so they depend on
 * Data having been handled first.
 */
package io.mbc.presentation.ui.refill.cashpoint.list

import androidx.lifecycle.viewModelScope
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.domain.entities.data.refill.RefillMethodsData.MbcMethod
import io.mbc.domain.entities.data.refill.RefillMethodsData.MbcMethod.C2C
import io.mbc.domain.entities.data.refill.RefillMethodsData.MbcMethod.ONE_C
import io.mbc.domain.entities.data.refill.RefillMethodsData.MbcMethod.USDT
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.domain.interactors.refill.cashpoint.RefillListInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.bonus.getPercentText
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEffect.Agent
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEffect.Back
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEffect.Greenback
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEffect.Usdt
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.AgentMethodSelected
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.BackClicked
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.Bonuses
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.Data
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.GreenbackMethodSelected
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.MbcMethodSelected
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListEvent.Submit
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListState.Item
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hands the base class an empty initial state, the interactor and the RefillCashpointList
 * translation group; translations then arrive through onTranslationsReceived.
 */
class RefillCashpointListViewModel @Inject constructor(
    private val interactor: RefillListInteractor
) : BaseComposeViewModel<RefillCashpointListState, RefillCashpointListEffect, RefillCashpointListEvent>(
    RefillCashpointListState(),
    interactor,
    Translations.RefillCashpointList
) {

    /**
     * Stays null until the first emission of the cashpoint methods subscription, and submit reads
     * null as still loading.
     */
    private var refillMethodsData: RefillMethodsData? = null
    /**
     * Holds -1 until a Data event sets it, so any effect sent before that carries -1.
     */
    private var cashpointId: Long = -1L
    /**
     * Cleared and refilled on every bonus emission, so it only ever holds the latest set.
     */
    private val bonusList = arrayListOf<BonusData>()

    init {
        // Bonuses goes through postExt like any other event, so the subscription is started in
        // onHandle rather than directly here.
        viewModelScope.launch {
            postExt(Bonuses)
        }
    }

    override fun onHandle(event: RefillCashpointListEvent) {
        when (event) {
            is Data -> setData(event)
            is Bonuses -> subscribeBonuses(event)
            is Submit -> submit(event)
            is BackClicked -> onBackClicked(event)
            is MbcMethodSelected -> onRefillMethodSelected(event)
            is GreenbackMethodSelected -> onGreenbackMethodSelected(event)
            is AgentMethodSelected -> onAgentMethodSelected(event)
        }
    }

    /**
     * The super call runs first so that get() can resolve the keys below; Submit is posted
     * afterwards because submit keeps the placeholders while translationsUtils is empty.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    get(Translations.RefillCashpointList.BonusInfo),
                    get(Translations.RefillCashpointList.Success),
                    get(Translations.RefillCashpointList.Title)
                )
            )
        }
        postExt(Submit)
    }

    private fun setData(event: Data) {
        // Set before subscribing, so every Submit and selection that follows an emission sees this
        // cashpoint.
        cashpointId = event.cashpointId
        execute(event, interactor.subscribeDepositCashpointMethods(event.cashpointId))
            .noLoading()
            .subscribe {
                // Each emission replaces the cached methods outright and rebuilds the list.
                refillMethodsData = it
                postExt(Submit)
            }
    }

    private fun subscribeBonuses(event: Bonuses) {
        execute(event, interactor.subscribeBonuses())
            .noLoading()
            .subscribe {
                bonusList.clear()
                bonusList.addAll(it)
                postExt(Submit)
            }
    }

    /**
     * Rebuilds the list in a fixed order: the USDT item if present, then every agent requisite,
     * then greenback methods by priority. Because all of it is rebuilt from the caches, events can
     * arrive in any order and the last Submit wins.
     */
    private fun submit(event: Submit) {
        val methods = refillMethodsData
        val items = if (methods != null && translationsUtils.isNotEmpty()) {
            // ONE_C and C2C both resolve to the BankTransfer text, but the list below only adds a
            // USDT item.
            fun getName(method: MbcMethod) = when (method) {
                USDT -> get(Translations.RefillCashpointList.Usdt)
                ONE_C -> get(Translations.RefillCashpointList.BankTransfer)
                C2C -> get(Translations.RefillCashpointList.BankTransfer)
            }

            fun getName(paymentSystem: GreenbackPaymentSystem) = when (paymentSystem) {
                GreenbackPaymentSystem.VISA -> get(Translations.RefillCashpointList.Visa)
                GreenbackPaymentSystem.MASTERCARD -> get(Translations.RefillCashpointList.Mastercard)
                GreenbackPaymentSystem.UZCARD -> get(Translations.RefillCashpointList.Uzcard)
                GreenbackPaymentSystem.IPAY_GLOBAL -> get(Translations.RefillCashpointList.IpayGlobal)
                GreenbackPaymentSystem.WE_PAY -> get(Translations.RefillCashpointList.WePay)
                GreenbackPaymentSystem.CASH_PLUS -> get(Translations.RefillCashpointList.CashPlus)
                GreenbackPaymentSystem.GPAY -> get(Translations.RefillCashpointList.Gpay)
                GreenbackPaymentSystem.MBANK -> get(Translations.RefillCashpointList.Mbank)
                GreenbackPaymentSystem.ROCKET -> get(Translations.RefillCashpointList.Rocket)
                GreenbackPaymentSystem.NAGAD -> get(Translations.RefillCashpointList.Nagad)
                GreenbackPaymentSystem.BKASH -> get(Translations.RefillCashpointList.Bkash)
                GreenbackPaymentSystem.UPI -> get(Translations.RefillCashpointList.Upi)
                GreenbackPaymentSystem.PAY_TM -> get(Translations.RefillCashpointList.PayTm)
                GreenbackPaymentSystem.INSTAPAY -> get(Translations.RefillCashpointList.Instapay)
                GreenbackPaymentSystem.ETISALAT -> get(Translations.RefillCashpointList.Etisalat)
                GreenbackPaymentSystem.ORANGE_CASH -> get(Translations.RefillCashpointList.Orange)
                GreenbackPaymentSystem.VODAFON -> get(Translations.RefillCashpointList.Vodafon)
                GreenbackPaymentSystem.HATTAN_BANK -> get(Translations.RefillCashpointList.HattanNationalBank)
                GreenbackPaymentSystem.CIH_BANK -> get(Translations.RefillCashpointList.CihBank)
                GreenbackPaymentSystem.COMMERCIAL_BANK -> get(Translations.RefillCashpointList.CommercialBank)
                GreenbackPaymentSystem.OPTIMA_BANK -> get(Translations.RefillCashpointList.OptimaBank)
                GreenbackPaymentSystem.ATTIJARI_BANK -> get(Translations.RefillCashpointList.AttijariBank)
                GreenbackPaymentSystem.AFRICA_BANK -> get(Translations.RefillCashpointList.AfricaBank)
                GreenbackPaymentSystem.EASYPAISA -> get(Translations.RefillCashpointList.Easypaisa)
                GreenbackPaymentSystem.JAZZ_CASH -> get(Translations.RefillCashpointList.JazzCash)
                GreenbackPaymentSystem.SAMPATH_VISHWA -> get(Translations.RefillCashpointList.SampathVishwa)
                GreenbackPaymentSystem.PHONEPE -> get(Translations.RefillCashpointList.Phonepe)
            }

            buildList<Item> {
                // Only USDT is taken from mbcMethods. Its bonus is matched by the enum name
                // against paymentSystem, case-sensitively, so a bonus with paymentSystem "USDT"
                // applies and "usdt" does not.
                methods.mbcMethods.find { it == MbcMethod.USDT }
                    ?.let { add(Item.Mbc(it, getName(it), bonusList.find { b -> b.paymentSystem == it.name }?.getPercentText())) }
                // Agent requisites take the bonus configured for ONE_C or C2C
                val agentBonusPercent = bonusList.find { b ->
                    b.paymentSystem.equals("ONE_C", ignoreCase = true) ||
                            b.paymentSystem.equals("C2C", ignoreCase = true)
                }?.getPercentText()
                // Every agent item gets the same bonus text, the first ONE_C or C2C bonus found.
                // When paymentSystemName is null, the raw paymentSystem is shown as the name.
                addAll(
                    methods.agentRequisites.map { requisite ->
                        Item.Agent(
                            id = requisite.id,
                            logoUrl = requisite.logoUrl,
                            name = requisite.paymentSystemName ?: requisite.paymentSystem,
                            bonusPercentText = agentBonusPercent
                        )
                    }
                )
                // Priorities 3, 1, 2 come out in the order 1, 2, 3. Bonuses are matched here by
                // identity, not by payment system name.
                addAll(
                    methods.greenbackMethods.sortedBy { it.priority }.map {
                        // A null logoUrl becomes an empty string for display only; the selection
                        // handler still passes the original value.
                        Item.Greenback(
                            identity = it.identity,
                            logoUrl = it.logoUrl ?: "",
                            name = getName(it.paymentSystem),
                            bonusPercentText = bonusList.find { b -> b.paymentSystemIdentity == it.identity }?.getPercentText()
                        )
                    }
                )
            }
        } else listOf(
            Item.Shimmer, Item.Shimmer,
            Item.Shimmer, Item.Shimmer
        )

        // Replaces itemList as a whole, so items that disappear from the source data vanish from
        // the screen.
        setState {
            copy(
                itemList = items.toPersistentList()
            )
        }
    }

    private fun onBackClicked(event: BackClicked) {
        // Back only emits the effect and leaves the state unchanged.
        send(Back)
    }

    private fun onRefillMethodSelected(event: MbcMethodSelected) {
        // Only USDT leads anywhere; selecting ONE_C or C2C sends no effect and logs no analytics.
        when (event.method) {
            USDT -> {
                send(Usdt(cashpointId))
                // Logged after the navigation effect is sent, with a fixed type label.
                interactor.sendAnalyticEvent(
                    AnalyticEvent.Refill.RefillTypeClicked(
                        "usdt"
                    )
                )
            }

            ONE_C -> Unit
            C2C -> Unit
        }
    }

    private fun onGreenbackMethodSelected(event: GreenbackMethodSelected) {
        // Looks up the full method in the cached data by identity. If the data is null or no
        // method matches, nothing is sent.
        refillMethodsData?.greenbackMethods?.find { it.identity == event.identity }?.let {
            send(Greenback(cashpointId, it.identity, it.paymentSystem, it.logoUrl))
        }
    }

    private fun onAgentMethodSelected(event: AgentMethodSelected) {
        // The agent id is forwarded as given, with no check against the cached requisites.
        send(Agent(cashpointId, event.id))
    }
}
