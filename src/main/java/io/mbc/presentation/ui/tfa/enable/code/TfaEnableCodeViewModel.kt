/*
 * Drives the screen where the user types a six-character code to enable TFA. UI events arrive
 * through onHandle and go to private handlers. Text changes update the state, and confirm passes
 * the stored code to the interactor's enableTfa. On success the Enabled effect is sent. On failure
 * the exception is mapped to an ErrorType and confirm is disabled until the text changes again.
 * Localized strings are copied into state when translations arrive, and most steps also send an
 * analytic event.
 */
package io.mbc.presentation.ui.tfa.enable.code

import androidx.lifecycle.viewModelScope
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.exceptions.network.TfaCodeInvalidException
import io.mbc.domain.exceptions.network.TfaEnableFreezedException
import io.mbc.domain.exceptions.network.TfaEnableRateLimitExceededException
import io.mbc.domain.interactors.profile.TfaEnableCodeInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TfaEnableCodeViewModel @Inject constructor(
    private val interactor: TfaEnableCodeInteractor
) : BaseComposeViewModel<TfaEnableCodeState, TfaEnableCodeEffect, TfaEnableCodeEvent>(
    TfaEnableCodeState(),
    interactor,
    Translations.TfaEnableCode
) {

    init {
        // Logs the Opened analytic event once for each view model instance, when it is created.
        viewModelScope.launch {
            interactor.sendAnalyticEvent(AnalyticNewEvent.TfaCode.Opened)
        }
    }

    // region base methods
    override fun onHandle(event: TfaEnableCodeEvent) {
        when (event) {
            is TfaEnableCodeEvent.CodeTextChanged -> onTfaCodeEvent(event)
            is TfaEnableCodeEvent.ConfirmClicked -> onConfirmClicked(event)
            is TfaEnableCodeEvent.BackClicked -> onBackClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        // The base class's own handling runs first through super; the whole Localization is then
        // rebuilt from the Translations.TfaEnableCode keys.
        super.onTranslationsReceived()
        setState {
            copy(
                localization = TfaEnableCodeState.Localization(
                    title = get(Translations.TfaEnableCode.Title),
                    subtitle = get(Translations.TfaEnableCode.Subtitle),
                    confirm = get(Translations.TfaEnableCode.Confirm),
                    back = get(Translations.TfaEnableCode.Back),
                    errorWrongCode = get(Translations.TfaEnableCode.ErrorWrongCode),
                    errorLimits = get(Translations.TfaEnableCode.ErrorLimits)
                )
            )
        }
    }
    // endregion

    // region actions
    private fun onTfaCodeEvent(event: TfaEnableCodeEvent.CodeTextChanged) {
        // Each edit clears any earlier error. Confirm is enabled only at exactly six characters:
        // "12345" gives false, "123456" true, "1234567" false.
        setState {
            copy(
                code = code.copy(code = event.text, errorType = null),
                isConfirmEnabled = event.text.length == 6
            )
        }
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaCode.Input)
    }

    private fun onConfirmClicked(event: TfaEnableCodeEvent.ConfirmClicked) {
        execute(event) {
            // Sends the code currently held in state, so it is the text from the last
            // CodeTextChanged.
            interactor.enableTfa(state.code.code)
        }.subscribe(
            {
                send(TfaEnableCodeEffect.Enabled)
                interactor.sendAnalyticEvent(AnalyticNewEvent.TfaCode.CheckSuccess)
            },
            {
                // An invalid code maps to WRONG_CODE, and rate-limit and freezed errors both map
                // to LIMITS; any other failure leaves no error type shown.
                val errorType = when (it) {
                    is TfaCodeInvalidException -> TfaEnableCodeState.ErrorType.WRONG_CODE
                    is TfaEnableRateLimitExceededException,
                    is TfaEnableFreezedException -> TfaEnableCodeState.ErrorType.LIMITS
                    else -> null
                }
                // Confirm stays disabled after a failure until the next text change recomputes it.
                setState {
                    copy(
                        code = code.copy(errorType = errorType),
                        isConfirmEnabled = false
                    )
                }
                interactor.sendAnalyticEvent(AnalyticNewEvent.TfaCode.CheckFailed)
            }
        )

        // Sent once the request has been set up, whatever its outcome.
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaCode.ConfirmClicked)
    }

    private fun onBackClicked(event: TfaEnableCodeEvent.BackClicked) {
        // Only logs the analytic event; no state change or effect comes from here.
        interactor.sendAnalyticEvent(AnalyticNewEvent.TfaCode.BackClicked)
    }
    // endregion
}
