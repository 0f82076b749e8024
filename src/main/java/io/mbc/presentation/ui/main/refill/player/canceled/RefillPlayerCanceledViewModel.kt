/*
 * View model for the canceled-refill screen, built on the base class with a default state, the
 * interactor and the RefillPlayerCanceled translation group; when onTranslationsReceived runs, it
 * copies the title, subtitle and continue texts into state.
 */
package io.mbc.presentation.ui.main.refill.player.canceled

import io.mbc.domain.interactors.refill.player.RefillPlayerCanceledInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class RefillPlayerCanceledViewModel @Inject constructor(
    val interactor: RefillPlayerCanceledInteractor
) : BaseComposeViewModel<RefillPlayerCanceledState, RefillPlayerCanceledEffect, RefillPlayerCanceledEvent>(RefillPlayerCanceledState(), interactor, Translations.RefillPlayerCanceled) {

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // copy keeps the current transactionId and replaces only the localization, building it
        // from the translation keys looked up with get.
        setState{
            copy(
                localization = RefillPlayerCanceledState.Localization(
                    title = get(Translations.RefillPlayerCanceled.Title),
                    subtitle = get(Translations.RefillPlayerCanceled.Subtitle),
                    continueText = get(Translations.RefillPlayerCanceled.Continue),
                )
            )
        }
    }

    override fun onHandle(event: RefillPlayerCanceledEvent) {

    }
}
