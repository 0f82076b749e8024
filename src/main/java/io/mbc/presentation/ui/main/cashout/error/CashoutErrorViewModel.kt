/*
 * Builds the cashout error screen's state. Events go through onHandle to setData, which stores the
 * cashout id, while onTranslationsReceived fills the four texts from the CashoutError
 * translations. Both use setState with copy, so neither erases the other's fields.
 */
package io.mbc.presentation.ui.main.cashout.error

import io.mbc.domain.interactors.cashout.CashoutErrorInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class CashoutErrorViewModel @Inject constructor(
    interactor: CashoutErrorInteractor
) : BaseComposeViewModel<CashoutErrorState, CashoutErrorEffect, CashoutErrorEvent>(
    initState = CashoutErrorState(),
    interactor = interactor,
    translationSection = Translations.CashoutError
) {

    override fun onHandle(event: CashoutErrorEvent) {
        // Each new event subtype needs a branch here.
        when (event) {
            is CashoutErrorEvent.Data -> setData(event)
        }
    }

    override fun onTranslationsReceived() {
        // The base handler runs first; only localization is then replaced.
        super.onTranslationsReceived()
        setState {
            copy(
                localization = CashoutErrorState.Localization(
                    title = Translations.CashoutError.Title.get(),
                    subtitle = Translations.CashoutError.Subtitle.get(),
                    tryAgain = Translations.CashoutError.TryAgain.get(),
                    cancel = Translations.CashoutError.Cancel.get()
                )
            )
        }
    }

    /**
     * A repeated Data event overwrites the earlier id.
     */
    private fun setData(event: CashoutErrorEvent.Data) {
        setState {
            copy(
                cashoutId = event.cashoutId
            )
        }
    }

}
