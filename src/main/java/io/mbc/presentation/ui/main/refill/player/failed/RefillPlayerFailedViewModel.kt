/*
 * Runs the refill-failure screen. Events enter through onHandle and either update state or emit an
 * effect. State starts with empty texts and no mode. onTranslationsReceived fills the texts from
 * the RefillPlayerFailed section, and a Data event sets the mode. A continue click only emits the
 * Continue effect.
 */
package io.mbc.presentation.ui.main.refill.player.failed

import io.mbc.domain.interactors.refill.player.RefillPlayerFailedInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class RefillPlayerFailedViewModel @Inject constructor(
    interactor: RefillPlayerFailedInteractor
) : BaseComposeViewModel<RefillPlayerFailedState, RefillPlayerFailedEffect, RefillPlayerFailedEvent>(
    initState = RefillPlayerFailedState(),
    interactor = interactor,
    translationSection = Translations.RefillPlayerFailed
) {

    /**
     * The when covers both subtypes of the sealed event interface, so adding a new event type
     * means adding a branch here.
     */
    override fun onHandle(event: RefillPlayerFailedEvent) {
        when (event) {
            is RefillPlayerFailedEvent.Data -> setData(event)
            is RefillPlayerFailedEvent.ContinueClicked -> onContinueClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        // Calls the base handling first, then builds the localized texts on top of it.
        super.onTranslationsReceived()
        // Replaces the whole Localization in one copy and keeps the current mode untouched.
        setState {
            copy(
                localization = RefillPlayerFailedState.Localization(
                    title = get(Translations.RefillPlayerFailed.Title),
                    subtitleAddRequest = get(Translations.RefillPlayerFailed.SubtitleAddRequest),
                    subtitleConfirm = get(Translations.RefillPlayerFailed.SubtitleConfirm),
                    subtitleCancel = get(Translations.RefillPlayerFailed.SubtitleCancel),
                    continueText = get(Translations.RefillPlayerFailed.Continue),
                )
            )
        }
    }

    private fun setData(event: RefillPlayerFailedEvent.Data) {
        // A later Data event overwrites an earlier mode, and the texts are left as they are.
        setState { copy(refillPlayerFailedMode = event.refillPlayerFailedMode) }
    }

    private fun onContinueClicked(event: RefillPlayerFailedEvent.ContinueClicked) {
        // Emits a one-shot effect and leaves the state unchanged.
        send(RefillPlayerFailedEffect.Continue)
    }
}
