/*
 * Drives the refill-player-confirmed screen: it starts from a default state and hands its
 * interactor and translation group to the base class. Once translations arrive, it copies the
 * localized texts into state.
 */
package io.mbc.presentation.ui.main.refill.player.confirmed

import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RefillPlayerConfirmedViewModel @Inject constructor(
    interactor: RefillPlayerConfirmedInteractor
) : BaseComposeViewModel<RefillPlayerConfirmedState, RefillPlayerConfirmedEffect, RefillPlayerConfirmedEvent>(
    RefillPlayerConfirmedState(),
    interactor,
    Translations.RefillPlayerConfirmed
) {
    override fun onHandle(event: RefillPlayerConfirmedEvent) {

    }

    /**
     * Runs the base handling first, then reads the title, subtitle and continue texts by their
     * translation keys.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // Builds a fresh Localization each time, so every translation update replaces all three
        // texts together.
        setState {
            copy(
                localization = RefillPlayerConfirmedState.Localization(
                    title = get(Translations.RefillPlayerConfirmed.Title),
                    subtitle = get(Translations.RefillPlayerConfirmed.Subtitle),
                    continueText = get(Translations.RefillPlayerConfirmed.Continue)
                )
            )
        }
    }
}
