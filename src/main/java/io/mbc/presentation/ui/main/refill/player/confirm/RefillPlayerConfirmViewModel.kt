/*
 * Drives the refill-confirm screen. A Data event fetches refill details by transaction id into
 * state, and a confirm click submits that id and emits Success or Failed. Translations arrive
 * separately and fill the labels. Confirming depends on an earlier successful Data load, because
 * the click reads the transaction id from state.
 */
package io.mbc.presentation.ui.main.refill.player.confirm

import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RefillPlayerConfirmViewModel @Inject constructor(
    private val interactor: RefillPlayerConfirmInteractor
) : BaseComposeViewModel<RefillPlayerConfirmState, RefillPlayerConfirmEffect, RefillPlayerConfirmEvent>(
    RefillPlayerConfirmState(),
    interactor,
    Translations.RefillPlayerConfirm
) {
    override fun onHandle(event: RefillPlayerConfirmEvent) {
        when (event) {
            is RefillPlayerConfirmEvent.Data -> setData(event)
            is RefillPlayerConfirmEvent.ConfirmClicked -> onConfirmClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = RefillPlayerConfirmState.Localization(
                    title = get(Translations.RefillPlayerConfirm.Title),
                    subtitle = get(Translations.RefillPlayerConfirm.Subtitle),
                    user = get(Translations.RefillPlayerConfirm.User),
                    confirm = get(Translations.RefillPlayerConfirm.Confirm),
                    back = get(Translations.RefillPlayerConfirm.Back)
                )
            )
        }
    }

    private fun setData(event: RefillPlayerConfirmEvent.Data) {
        // Loads without the loading indicator; a null result leaves any earlier refill in state
        // unchanged.
        execute(event) {
            interactor.getRefillPlayerData(event.transactionId)
        }.noLoading().subscribe { data ->
            if (data != null) {
                setRefillState { _ ->
                    RefillPlayerConfirmState.Refill(data)
                }
            }
        }
    }

    private fun onConfirmClicked(event: RefillPlayerConfirmEvent.ConfirmClicked) {
        // Before refill data has loaded, the click is ignored and no confirmation is sent.
        val transactionId = state.refill?.transactionId ?: return
        // With ErrorHandleMode.ONLY_LOCAL, the onError callback below turns any failure into the
        // Failed effect.
        execute(
            event,
            errorHandleMode = ErrorHandleMode.ONLY_LOCAL
        ) {
            interactor.confirmRefillPlayer(transactionId)
        }.subscribe(
            onSuccess = {
                send(RefillPlayerConfirmEffect.Success)
            }, onError = {
                send(RefillPlayerConfirmEffect.Failed)
            }
        )
    }

    /**
     * Replaces only the refill part of state: the first lambda selects the current refill, which
     * is passed to onNewState to build the replacement.
     */
    private fun setRefillState(onNewState: (RefillPlayerConfirmState.Refill?) -> RefillPlayerConfirmState.Refill) = setState(
        {
            refill
        },
        { refill ->
            copy(refill = onNewState(refill))
        }
    )
}
