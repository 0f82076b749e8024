/*
 * View model for a form that turns off two-factor authentication after the user enters a six-digit
 * code and a password. onHandle sends each UI event to its handler; handlers update the state
 * through setState with copy and log an analytics event through the interactor. Confirm is enabled
 * only for a six-character code plus a non-empty password. On confirm, disableTfa runs with the
 * stored values and either emits the Disabled effect or maps known failures to an error type.
 * Translated texts are copied into the state's localization when they arrive.
 */
package io.mbc.presentation.ui.tfa.disable.form

import androidx.lifecycle.viewModelScope
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.exceptions.network.TfaCodeInvalidException
import io.mbc.domain.exceptions.network.TfaDisableFreezedException
import io.mbc.domain.exceptions.network.TfaDisableRateLimitExceededException
import io.mbc.domain.exceptions.network.TfaPasswordInvalidException
import io.mbc.domain.interactors.profile.TfaDisableFormInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TfaDisableFormViewModel @Inject constructor(
    private val interactor: TfaDisableFormInteractor,
) : BaseComposeViewModel<TfaDisableFormState, TfaDisableFormEffect, TfaDisableFormEvent>(
    TfaDisableFormState(),
    interactor,
    Translations.TfaDisableForm
) {

    /**
     * Logs the Opened event once, when the view model is created.
     */
    init {
        viewModelScope.launch {
            interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.Opened)
        }
    }

    override fun onHandle(event: TfaDisableFormEvent) {
        when (event) {
            is TfaDisableFormEvent.CodeTextChanged -> onCodeTextChanged(event)
            is TfaDisableFormEvent.PasswordTextChanged -> onPasswordTextChanged(event)
            is TfaDisableFormEvent.PasswordVisibleChanged -> onPasswordVisibleChanged(event)
            is TfaDisableFormEvent.PasswordClearClicked -> onPasswordClearClicked(event)
            is TfaDisableFormEvent.ConfirmClicked -> onConfirmClicked(event)
            is TfaDisableFormEvent.CancelClicked -> onCancelClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        // Builds all localized texts from the TfaDisableForm translation set and replaces the
        // localization in a single state update.
        setState {
            val localization = TfaDisableFormState.Localization(
                title = get(Translations.TfaDisableForm.Title),
                subtitle = get(Translations.TfaDisableForm.Subtitle),
                password = get(Translations.TfaDisableForm.Password),
                confirm = get(Translations.TfaDisableForm.Confirm),
                cancel = get(Translations.TfaDisableForm.Cancel),
                errorLimits = get(Translations.TfaDisableForm.ErrorLimits),
                errorWrongCodeOrPassword = get(Translations.TfaDisableForm.ErrorWrongCodeOrPassword),
            )
            copy(localization = localization)
        }
    }

    private fun onCodeTextChanged(event: TfaDisableFormEvent.CodeTextChanged) {
        setState {
            copy(
                code = event.text,
                errorType = null,
                isConfirmEnabled = event.text.length == 6 && state.password.isNotEmpty()
            )
        }

        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.CodeInput)
    }

    private fun onPasswordTextChanged(event: TfaDisableFormEvent.PasswordTextChanged) {
        setState {
            copy(
                password = event.text,
                errorType = null,
                isConfirmEnabled = state.code.length == 6 && event.text.isNotEmpty()
            )
        }

        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.PasswordInput)
    }

    /**
     * This handler and the clear and cancel handlers only log analytics and never change this view
     * model's state.
     */
    private fun onPasswordVisibleChanged(event: TfaDisableFormEvent.PasswordVisibleChanged) {
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.PasswordVisibleChanged)
    }

    private fun onPasswordClearClicked(event: TfaDisableFormEvent.PasswordClearClicked) {
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.PasswordClearClicked)
    }

    private fun onConfirmClicked(event: TfaDisableFormEvent.ConfirmClicked) {
        // The code and password are read from state at the moment of the click.
        execute(event) { interactor.disableTfa(state.code, state.password) }
            .subscribe(
                {
                    send(TfaDisableFormEffect.Disabled)
                    interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.CheckSuccess)
                },
                { error ->
                    when (error) {
                        is TfaCodeInvalidException, is TfaPasswordInvalidException -> {
                            setState {
                                copy(errorType = TfaDisableFormState.ErrorType.WRONG_CODE_OR_PASSWORD)
                            }
                        }
                        is TfaDisableRateLimitExceededException,
                        is TfaDisableFreezedException -> {
                            setState {
                                copy(errorType = TfaDisableFormState.ErrorType.LIMITS)
                            }
                        }
                    }

                    interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.CheckFailed)
                }
            )

        // ConfirmClicked is logged on every click, whatever the request later returns.
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.ConfirmClicked)
    }

    private fun onCancelClicked(event: TfaDisableFormEvent.CancelClicked) {
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaDisable.CancelClicked)
    }
}
