/*
 * Drives a screen that applies a promo code to a cashpoint, turning incoming events into state
 * changes and one-off effects through onHandle. Construction starts loading a default cashpoint, a
 * Data event loads the promo code details, and a user choice replaces the cashpoint. Continue
 * sends both ids to the interactor, then emits Success or stores an Inactive error. Two private
 * fields carry state between calls: the promo code text for the error message, and a flag that
 * stops a late default-cashpoint result from overwriting the user's choice.
 */
package io.mbc.presentation.ui.main.promo.code.cashpoint

import io.mbc.domain.enums.promocode.PromocodeType
import io.mbc.domain.exceptions.network.PromoInactiveException
import io.mbc.domain.interactors.promocode.PromoCodeCashpointInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class PromoCodeCashpointViewModel @Inject constructor(
        private val interactor: PromoCodeCashpointInteractor,
) : BaseComposeViewModel<PromoCodeCashpointState, PromoCodeCashpointEffect, PromoCodeCashpointEvent>(
        PromoCodeCashpointState(),
        interactor,
        Translations.PromoCodeCashpoint,
) {
    /**
     * Holds the code text of the last promo info that loaded, and is used only to build the
     * Inactive error; a null result in setData leaves it unchanged.
     */
    private var promoCode: String = ""

    /**
     * Set once a cashpoint is chosen, so a later default-cashpoint result does not replace it.
     */
    private var cashpointSelected: Boolean = false

    init {
        // Starts loading the default cashpoint at construction by posting the Cashpoint event,
        // which onHandle maps to getCashpoint.
        postExt(PromoCodeCashpointEvent.Cashpoint)
    }

    /**
     * Every event type has its own private handler, so a new event type needs both a branch here
     * and a handler.
     */
    override fun onHandle(event: PromoCodeCashpointEvent) {
        when (event) {
            is PromoCodeCashpointEvent.Data -> setData(event)
            is PromoCodeCashpointEvent.Cashpoint -> getCashpoint(event)
            is PromoCodeCashpointEvent.BackClicked -> onBackClicked(event)
            is PromoCodeCashpointEvent.CashpointSelectClicked -> onCashpointSelectClicked(event)
            is PromoCodeCashpointEvent.CashpointSelected -> onCashpointSelected(event)
            is PromoCodeCashpointEvent.ContinueClicked -> onContinueClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        // Calls super first, then rebuilds the whole Localization in one copy, so every label is
        // replaced each time translations arrive.
        super.onTranslationsReceived()

        setState {
            copy(
                    localization = PromoCodeCashpointState.Localization(
                            title = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.Title),
                            subtitleBonus = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.SubtitleBonus),
                            subtitleDeposit = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.SubtitleDeposit),
                            subtitleTariff = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.SubtitleTariff),
                            descriptionBonus = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.DescriptionBonus),
                            descriptionDeposit = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.DescriptionDeposit),
                            descriptionTariff = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.DescriptionTariff),
                            promoCodeForCashpoint = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.PromoCodeForCashpoint),
                            continueText = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.Continue),
                            errorPromoCodeInactive = this@PromoCodeCashpointViewModel.get(Translations.PromoCodeCashpoint.ErrorPromoCodeInactive)
                    )
            )
        }
    }

    //region Bonus | Deposit | Tariff

    private fun setData(event: PromoCodeCashpointEvent.Data) {
        event.execute { interactor.getPromoCodeInfo(event.promoCodeId) }
                .noLoading()
                .subscribe { data ->
                    if (data == null)
                        // A null result is dropped, so the previous promo state and promoCode text
                        // stay as they were.
                        return@subscribe

                    promoCode = data.code

                    setPromoCodeState {
                        // Picks the state variant from the promo type and fills each missing
                        // number with 0.0. For example, a DEPOSIT whose amount is null becomes
                        // Deposit with amount 0.0.
                        when (data.type) {
                            PromocodeType.BONUS_DEPOSIT -> {
                                PromoCodeCashpointState.PromoCode.Bonus(
                                        promoCodeId = data.id,
                                        percent = data.percent ?: 0.0
                                )
                            }

                            PromocodeType.DEPOSIT -> {
                                PromoCodeCashpointState.PromoCode.Deposit(
                                        promoCodeId = data.id,
                                        amount = data.amount ?: 0.0
                                )
                            }

                            PromocodeType.TARIFF -> {
                                PromoCodeCashpointState.PromoCode.Tariff(
                                        promoCodeId = data.id,
                                        cashoutFee = data.cashoutFee ?: 0.0,
                                        depositFee = data.depositFee ?: 0.0
                                )
                            }
                        }
                    }
                }
    }

    //endregion

    //region Clicked | Cashpoint

    private fun getCashpoint(event: PromoCodeCashpointEvent.Cashpoint) {
        event.execute { interactor.getCashpoint() }
                .noLoading()
                .subscribe {
                    // The default and the user-chosen cashpoint load separately, so this check
                    // stops a default result that arrives after a selection from replacing the
                    // chosen cashpoint.
                    if (cashpointSelected)
                        return@subscribe

                    setCashpointState {
                        PromoCodeCashpointState.Cashpoint(
                                cashpointId = it.id,
                                balance = it.balance,
                                currencyData = it.currencyData
                        )
                    }
                }
    }

    private fun onBackClicked(event: PromoCodeCashpointEvent.BackClicked) {
        send(PromoCodeCashpointEffect.Back)
    }

    private fun onCashpointSelectClicked(event: PromoCodeCashpointEvent.CashpointSelectClicked) {
        // Opens the cashpoint picker only after a cashpoint with an id is in state, and passes
        // that id as the current choice.
        state.cashpoint?.cashpointId?.let { cashpointId ->
            send(PromoCodeCashpointEffect.CashpointSelect(cashpointId))
        }
    }

    private fun onCashpointSelected(event: PromoCodeCashpointEvent.CashpointSelected) {
        // The flag is set before the request starts, so a pending default result is ignored even
        // if this request fails.
        cashpointSelected = true
        event.execute { interactor.getCashpoint(event.cashpointId) }
                .noLoading()
                .subscribe {
                    setCashpointState {
                        PromoCodeCashpointState.Cashpoint(
                                cashpointId = it.id,
                                balance = it.balance,
                                currencyData = it.currencyData
                        )
                    }
                }
    }

    private fun onContinueClicked(event: PromoCodeCashpointEvent.ContinueClicked) {
        // Continue does nothing unless both a cashpoint id and a promo code id are already in
        // state.
        val cashpointId = state.cashpoint?.cashpointId ?: return
        val promoCodeId = state.promoCode?.promoCodeId ?: return

        // Unlike the other requests, this one does not call noLoading.
        event.execute { interactor.applyPromocode(cashpointId, promoCodeId) }
                .subscribe(
                        {
                            send(PromoCodeCashpointEffect.Success(promoCodeId = promoCodeId))
                        },
                        {
                            // Only PromoInactiveException changes state here, setting an Inactive
                            // error that carries the stored promo code text. Other failures add
                            // nothing to state in this handler.
                            when (it) {
                                is PromoInactiveException -> {
                                    setState {
                                        copy(error = PromoCodeCashpointState.Error.Inactive(this@PromoCodeCashpointViewModel.promoCode))
                                    }
                                }
                            }
                        }
                )
    }

    //endregion

    //region Modifiers

    private fun setPromoCodeState(onNewState: PromoCodeCashpointState.PromoCode?.() -> PromoCodeCashpointState.PromoCode) {
        // Passes the current promoCode, which may be null, as the lambda's receiver and stores
        // what the lambda returns. The callers here ignore the receiver and build a fresh value.
        setState({ promoCode }) { code -> copy(promoCode = onNewState(code)) }
    }

    private fun setCashpointState(onNewState: PromoCodeCashpointState.Cashpoint?.() -> PromoCodeCashpointState.Cashpoint) {
        // Works like setPromoCodeState, but for the cashpoint part of the state.
        setState({ cashpoint }) { cashpoint -> copy(cashpoint = onNewState(cashpoint)) }
    }

    //endregion

}
