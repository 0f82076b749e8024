/*
 * Supplies the refill-failed screen with its state. When the base class reports that translations
 * for the RefillFailed section have arrived, it copies the title, subtitle and continue texts into
 * the state's localization. Incoming events need no handling.
 */
package io.mbc.presentation.ui.refill.failed

import io.mbc.domain.interactors.refill.cashpoint.RefillFailedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class RefillFailedViewModel @Inject constructor(
    interactor: RefillFailedInteractor,
) : BaseComposeViewModel<RefillFailedState, RefillFailedEffect, RefillFailedEvent>(
    initState = RefillFailedState(),
    interactor = interactor,
    translationSection = Translations.RefillFailed,
) {

    /**
     * Runs the base handling first, then sets all three texts in a single state update built from
     * the translation keys.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = RefillFailedState.Localization(
                    title = get(Translations.RefillFailed.Title),
                    subtitle = get(Translations.RefillFailed.Subtitle),
                    continueText = get(Translations.RefillFailed.Continue),
                )
            )
        }
    }

    /**
     * Does nothing for any event, because the screen's continue action goes straight to the
     * caller's callback.
     */
    override fun onHandle(event: RefillFailedEvent) = Unit
}
