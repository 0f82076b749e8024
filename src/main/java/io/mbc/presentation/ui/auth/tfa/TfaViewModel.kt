/*
 * Drives the two-factor code screen: UI events enter through onHandle, screen state changes go out
 * through setState, and one-off results go out as effects through send. When translations arrive,
 * the localized strings and language code are copied into the state. Each keystroke stores the
 * code and clears any error. A six-character entry calls interactor.authTfa: success emits the
 * authorization result, and failure maps known exceptions to an on-screen error type. Analytics
 * events are reported for opening, input, submit, the check outcome, back and contact actions.
 */
package io.mbc.presentation.ui.auth.tfa

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.mbc.core_ui.extensions.platform.isTelegramInstalled
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.exceptions.network.TfaCheckFreezedException
import io.mbc.domain.exceptions.network.TfaCheckRateLimitExceededException
import io.mbc.domain.exceptions.network.TfaCodeInvalidException
import io.mbc.domain.interactors.auth.TfaInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class TfaViewModel @Inject constructor(
    private val appContext: Context,
    private val interactor: TfaInteractor
) : BaseComposeViewModel<TfaState, TfaEffect, TfaEvent>(
    TfaState(),
    interactor,
    Translations.Tfa
) {

    /**
     * Runs once per view model instance, so the Open event is logged once per screen instance, not
     * on every recomposition.
     */
    init {
        viewModelScope.launch {
            interactor.sendAnalyticEvent(AnalyticEvent.Tfa.Open)
        }
    }

    override fun onHandle(event: TfaEvent) {
        when (event) {
            is TfaEvent.CodeTextChanged -> onCodeTextChanged(event)
            is TfaEvent.BackClicked -> onBackClicked(event)
            is TfaEvent.ContactUsClicked -> onContactUsClicked(event)
        }
    }

    /**
     * The base implementation runs before the strings are read with get.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        setState {
            copy(
                languageCode = languageData?.code.orEmpty(),
                localization = TfaState.Localization(
                    title = get(Translations.Tfa.Title),
                    subtitle = get(Translations.Tfa.Subtitle),
                    back = get(Translations.Tfa.Back),
                    contactUs = get(Translations.Tfa.ContactUs),
                    errorWrongCode = get(Translations.Tfa.ErrorWrongCode),
                    errorLimits = get(Translations.Tfa.ErrorLimits)
                )
            )
        }
    }

    private fun onCodeTextChanged(event: TfaEvent.CodeTextChanged) {
        // Clearing errorType on every change hides a previous wrong-code or limits message as soon
        // as the user edits the code.
        setState { copy(code = event.text, errorType = null) }
        // Submit as soon as the full six-digit code has been entered
        if (event.text.length == 6) {
            event
                .execute { interactor.authTfa(event.text) }
                .subscribe(
                    {
                        send(TfaEffect.AuthorizationResult(it))
                        interactor.sendAnalyticEvent(AnalyticEvent.Tfa.CheckSuccess)
                    },
                    {
                        // Rate-limit and freeze failures both show the LIMITS message, and any
                        // other exception maps to null, so no error text is shown.
                        val errorType = when (it) {
                            is TfaCodeInvalidException -> TfaState.ErrorType.WRONG_CODE
                            is TfaCheckRateLimitExceededException,
                            is TfaCheckFreezedException -> TfaState.ErrorType.LIMITS
                            else -> null
                        }
                        setState { copy(errorType = errorType) }
                        interactor.sendAnalyticEvent(AnalyticEvent.Tfa.CheckFailed)
                    }
                )

            // Logged right after the request is started, before its outcome is known; Input below
            // is still logged for this sixth character.
            interactor.sendAnalyticEvent(AnalyticEvent.Tfa.Submit)
        }
        interactor.sendAnalyticEvent(AnalyticEvent.Tfa.Input)
    }

    /**
     * Back only reports analytics here and sends no effect.
     */
    private fun onBackClicked(event: TfaEvent.BackClicked) {
        interactor.sendAnalyticEvent(AnalyticEvent.Tfa.BackClicked)
    }

    private fun onContactUsClicked(event: TfaEvent.ContactUsClicked) {
        // If Telegram is installed, the user is sent to the translated bot username; otherwise to
        // the interactor's support URL, and each branch logs the same value it sends.
        appContext.packageManager.run {
            if (isTelegramInstalled()) {
                get(Translations.Tfa.TelegramBotUsername).let { botUsername ->
                    send(TfaEffect.Telegram(botUsername))
                    interactor.sendAnalyticEvent(AnalyticEvent.Auth.TelegramClick(botUsername))
                }
            } else {
                interactor.supportUrl.let { supportUrl ->
                    send(TfaEffect.Support(supportUrl))
                    interactor.sendAnalyticEvent(AnalyticEvent.Auth.ContactUsClicked(supportUrl))
                }
            }
        }
    }

}
