/*
 * Drives the TFA enable form screen by turning events into interactor calls and state updates.
 * Construction queues the Secret event, whose handler fetches the secret through execute and
 * stores it in state, and it also logs an opened analytics event. Translation callbacks fill in
 * the localization labels. The copy, continue and back clicks each send an analytics event, and
 * only copy does more, copying the secret once one is loaded.
 */
package io.mbc.presentation.ui.tfa.enable.form

import androidx.lifecycle.viewModelScope

import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.interactors.profile.TfaEnableFormInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class TfaEnableFormViewModel @Inject constructor(
    private val interactor: TfaEnableFormInteractor,
) : BaseComposeViewModel<TfaEnableFormState, TfaEnableFormEffect, TfaEnableFormEvent>(
    TfaEnableFormState(),
    interactor,
    Translations.TfaEnableForm,
) {

    init {
        // Posting Secret here starts the secret load as soon as the view model exists, routed
        // through onHandle like any other event.
        postExt(TfaEnableFormEvent.Secret)

        viewModelScope.launch {
            interactor.sendAnalyticEvent(AnalyticNewEvent.TfaSecret.Opened)
        }
    }

    override fun onHandle(event: TfaEnableFormEvent) {
        when (event) {
            is TfaEnableFormEvent.Secret -> getTfaSecret(event)
            is TfaEnableFormEvent.CopyClicked -> onCopyClicked(event)
            is TfaEnableFormEvent.ContinueClicked -> onContinueClicked(event)
            is TfaEnableFormEvent.BackClicked -> onBackClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        // All labels are rebuilt together from the translation keys, replacing every field of the
        // previous localization.
        setState {
            copy(
                localization = TfaEnableFormState.Localization(
                    title = get(Translations.TfaEnableForm.Title),
                    subtitle = get(Translations.TfaEnableForm.Subtitle),
                    continueText = get(Translations.TfaEnableForm.Continue),
                    back = get(Translations.TfaEnableForm.Back),
                    copied = get(Translations.TfaEnableForm.Copied),
                )
            )
        }
    }

    private fun getTfaSecret(event: TfaEnableFormEvent.Secret) {
        execute(event) {
            interactor.getTfaSecret()
        }.subscribe {
            setState { copy(secret = it) }
        }
    }

    private fun onCopyClicked(event: TfaEnableFormEvent.CopyClicked) {
        // This guard stops the copy and its analytics event before the secret has loaded, or when
        // it came back empty.
        if (state.secret.isNullOrEmpty().not()) {
            interactor.copy("", state.secret ?: "")

            interactor.sendAnalyticEvent(AnalyticNewEvent.TfaSecret.CopyClicked)
        }
    }

    private fun onContinueClicked(event: TfaEnableFormEvent.ContinueClicked) {
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaSecret.ContinueClicked)
    }

    private fun onBackClicked(event: TfaEnableFormEvent.BackClicked) {
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaSecret.BackClicked)
    }
}
