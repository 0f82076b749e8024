/*
 * View model for confirming a cashout deletion. A Data event loads the cashout through the
 * interactor into state, and received translations fill the labels. DeleteClicked cancels the
 * loaded cashout, then emits a Success effect with its amount and currency code. Data must be
 * handled before DeleteClicked, because deletion reads the stored cashoutData.
 */
package io.mbc.presentation.ui.main.cashout.delete

import io.mbc.domain.interactors.cashout.CashoutDeleteInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class CashoutDeleteViewModel @Inject constructor(
    private val interactor: CashoutDeleteInteractor,
) : BaseComposeViewModel<CashoutDeleteState, CashoutDeleteEffect, CashoutDeleteEvent>(
    initState = CashoutDeleteState(),
    interactor = interactor,
    translationSection = Translations.CashoutDelete,
) {

    override fun onHandle(event: CashoutDeleteEvent) {
        when (event) {
            is CashoutDeleteEvent.Data -> setData(event)
            is CashoutDeleteEvent.DeleteClicked -> onDeleteClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = CashoutDeleteState.Localization(
                    title = get(Translations.CashoutDelete.Title),
                    delete = get(Translations.CashoutDelete.Delete),
                    cancel = get(Translations.CashoutDelete.Cancel),
                )
            )
        }
    }

    private fun setData(event: CashoutDeleteEvent.Data) {
        // The fetched cashout replaces cashoutData once the interactor call emits.
        execute(event = event) { interactor.getCashoutData(event.cashoutId) }
            .noLoading()
            .subscribe { data ->
                setState {
                    copy(
                        cashoutData = data
                    )
                }
            }
    }

    private fun onDeleteClicked(event: CashoutDeleteEvent.DeleteClicked) {
        // Returns without doing anything until setData has stored a cashout, so a click before
        // loading is ignored.
        val data = state.cashoutData ?: return
        // Success is sent only after cancelCashout emits, using amount and currency taken from the
        // state before the call.
        execute(event = event) { interactor.cancelCashout(data.id) }
            .subscribe { send(CashoutDeleteEffect.Success(data.amount, data.currencyData.code)) }
    }
}
