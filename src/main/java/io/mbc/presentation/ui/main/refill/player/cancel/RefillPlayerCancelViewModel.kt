/*
 * Drives the screen for cancelling a player refill. A Data event loads the refill by transaction
 * id into state. A CancelClicked event passes that refill's transactionId to the interactor's
 * cancel call and reports the outcome as a Success or Failed effect. Translations arrive through
 * onTranslationsReceived and fill the Localization labels. Cancelling needs a loaded refill, so
 * Data must be handled before CancelClicked can do anything.
 */
package io.mbc.presentation.ui.main.refill.player.cancel

import io.mbc.domain.interactors.refill.player.RefillPlayerCancelInteractor
import io.mbc.domain.translation.Translations.RefillPlayerCancel
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEffect.Success
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEvent.CancelClicked
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEvent.Data
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelState.Localization
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelState.Refill

import javax.inject.Inject

class RefillPlayerCancelViewModel @Inject constructor(
    private val interactor: RefillPlayerCancelInteractor,
) : BaseComposeViewModel<RefillPlayerCancelState, RefillPlayerCancelEffect, RefillPlayerCancelEvent>(
    RefillPlayerCancelState(),
    interactor,
    RefillPlayerCancel
) {

    override fun onHandle(event: RefillPlayerCancelEvent) {
        return when (event) {
            is Data -> setData(event)
            is CancelClicked -> onCancelClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = Localization(
                    title = get(RefillPlayerCancel.Title),
                    subtitle = get(RefillPlayerCancel.Subtitle),
                    user = get(RefillPlayerCancel.User),
                    cancel = get(RefillPlayerCancel.Cancel),
                    back = get(RefillPlayerCancel.Back),
                )
            )
        }
    }

    private fun setData(event: Data) {
        execute(event) {
            interactor.getRefillPlayerData(event.transactionId)
        }.noLoading()
            .subscribe { data ->
                data ?: return@subscribe
                setRefillState { Refill(data) }
            }
    }

    private fun onCancelClicked(event: CancelClicked) {
        // If no refill has been loaded yet, the click is ignored and no effect is sent.
        state.refill?.apply {
            execute(event, errorHandleMode = ErrorHandleMode.ONLY_LOCAL) { interactor.cancelRefillPlayer(transactionId) }
                .subscribe(
                    onSuccess = { send(Success) },
                    onError = { send(RefillPlayerCancelEffect.Failed) },
                )
        }
    }

    /**
     * Passes the current refill to onNewState and stores what it returns; setData's lambda ignores
     * the old value and replaces it.
     */
    private fun setRefillState(onNewState: (Refill?) -> Refill) =
        setState({ refill }) { refill ->
            copy(refill = onNewState(refill))
        }
}
