/*
 * Drives the error screen: events come in through onHandle, a Data event stores the error mode,
 * and translations fill the texts once the base class delivers them. A button press then picks the
 * outcome from the stored mode: Unauthorized runs logout and then restarts the app, and anything
 * else, including a mode that is still null, just dismisses the screen.
 */
package io.mbc.presentation.ui.general.error

import io.mbc.domain.interactors.general.ErrorInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class ErrorViewModel @Inject constructor(
    private val interactor: ErrorInteractor
): BaseComposeViewModel<ErrorState, ErrorEffect, ErrorEvent>(
    ErrorState(),
    interactor,
    Translations.Error,
) {

    /**
     * Sends each of the two ErrorEvent subtypes to its own handler.
     */
    override fun onHandle(event: ErrorEvent) {
        when (event) {
            is ErrorEvent.Data -> setData(event)
            is ErrorEvent.ButtonClicked -> onButtonClickedEvent(event)
        }
    }

    /**
     * Calls the base class first, then reads every Error key through get into a new Localization,
     * which replaces all five texts at once.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = ErrorState.Localization(
                    title = get(Translations.Error.Title),
                    subtitleUnavailable = get(Translations.Error.SubtitleUnavailable),
                    subtitleUnauthorized = get(Translations.Error.SubtitleUnauthorized),
                    continueText = get(Translations.Error.Continue),
                    goToAuthorization = get(Translations.Error.GoToAuthorization),
                ),
            )
        }
    }

    private fun setData(event: ErrorEvent.Data) {
        setState {
            copy(mode = event.mode)
        }
    }

    private fun onButtonClickedEvent(event: ErrorEvent.ButtonClicked) {
        // A null mode, from a button press before any Data event, falls through to else and
        // dismisses the screen.
        when (state.mode) {
            is ErrorMode.Unauthorized -> {
                // Restart the app whether logout succeeds or fails
                execute(
                    event = event,
                    wrapper = interactor.logout(),
                    errorHandleMode = ErrorHandleMode.ONLY_LOCAL,
                ).subscribe(
                    {
                        // In both callbacks, the restart effect is sent before
                        // Dagger.app.destroy() runs.
                        send(ErrorEffect.RestartApp)
                        Dagger.app.destroy()
                    },
                    {
                        send(ErrorEffect.RestartApp)
                        Dagger.app.destroy()
                    },
                )
            }
            else -> send(ErrorEffect.Dismiss)
        }
    }
}
