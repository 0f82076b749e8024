/*
 * Drives the reward form. Once translations arrive, their texts fill the state. A Data event loads
 * one transaction through the interactor into the state. The close and support clicks become
 * one-shot effects. The base class receives the interactor and the RewardForm translation group
 * when it is constructed.
 */
package io.mbc.presentation.ui.reward.form

import io.mbc.domain.interactors.reward.RewardFormInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RewardFormViewModel @Inject constructor(
    private val interactor: RewardFormInteractor
) : BaseComposeViewModel<RewardFormState, RewardFormEffect, RewardFormEvent>(
    RewardFormState(),
    interactor,
    Translations.RewardForm
) {

    override fun onHandle(event: RewardFormEvent) {
        when (event) {
            is RewardFormEvent.Data -> setData(event)
            is RewardFormEvent.CloseClicked -> onCloseClicked(event)
            is RewardFormEvent.SupportClicked -> onSupportClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Replaces the whole Localization at once, so all texts change together, while copy keeps
        // any transaction data already in the state.
        setState {
            copy(
                localization = RewardFormState.Localization(
                    title = get(Translations.RewardForm.Title),
                    adjustment = get(Translations.RewardForm.Adjustment),
                    adjustmentTitle = get(Translations.RewardForm.AdjustmentTitle),
                    adjustmentDescription = get(Translations.RewardForm.AdjustmentDescription),
                    close = get(Translations.RewardForm.Close),
                    support = get(Translations.RewardForm.Support),
                    popupTitle = get(Translations.RewardForm.PopupTitle),
                    popupDescription = get(Translations.RewardForm.PopupDescription)
                )
            )
        }
    }

    private fun setData(event: RewardFormEvent.Data) {
        // Fetches the transaction for the given cashpoint and transaction ids through the base
        // execute wrapper. When a result arrives, transactionData in the state is replaced, so a
        // repeated Data event overwrites the earlier transaction.
        event.execute {
            interactor.getTransaction(event.cashpointId, event.transactionId)
        }
            .subscribe { transactionData ->
                setState {
                    copy(transactionData = transactionData)
                }
            }
    }

    private fun onCloseClicked(event: RewardFormEvent.CloseClicked) {
        send(RewardFormEffect.Close)
    }

    private fun onSupportClicked(event: RewardFormEvent.SupportClicked) {
        send(RewardFormEffect.Support)
    }
}
