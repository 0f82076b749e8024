/*
 * Drives the password-recovery screen: onHandle routes each UI event to a handler, and each
 * handler builds a new PasswordRecoveryState by copying the current one inside setState. The
 * labels are filled in once translations arrive. A recovery click checks the email locally first.
 * Only a valid email starts the interactor's request, whose success or recognised failures become
 * effects or an error state.
 */
package io.mbc.presentation.ui.auth.password.recovery

import io.mbc.domain.exceptions.network.EntityNotFoundException
import io.mbc.domain.exceptions.network.ResetPasswordFrozenException
import io.mbc.domain.interactors.password.PasswordRecoveryInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class PasswordRecoveryViewModel @Inject constructor(
    private val interactor: PasswordRecoveryInteractor,
) : BaseComposeViewModel<PasswordRecoveryState, PasswordRecoveryEffect, PasswordRecoveryEvent>(
    PasswordRecoveryState(),
    interactor,
    Translations.PasswordRecovery,
) {

    override fun onHandle(event: PasswordRecoveryEvent) {
        when (event) {
            is PasswordRecoveryEvent.Data -> setData(event)
            is PasswordRecoveryEvent.EmailTextChanged -> onEmailChanged(event)
            is PasswordRecoveryEvent.RecoveryClicked -> onRecoveryClicked(event)
        }
    }

    /**
     * Rebuilds the whole Localization from the PasswordRecovery translation keys after the base
     * handling has run.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        setState {
            copy(
                localization = PasswordRecoveryState.Localization(
                    title = get(Translations.PasswordRecovery.Title),
                    email = get(Translations.PasswordRecovery.Email),
                    recovery = get(Translations.PasswordRecovery.Recovery),
                    errorEmailInvalid = get(Translations.PasswordRecovery.ErrorEmailInvalid),
                    errorEmailNotFound = get(Translations.PasswordRecovery.ErrorEmailNotFound),
                )
            )
        }
    }

    private fun setData(event: PasswordRecoveryEvent.Data) {
        if (state.email.isNotEmpty()) return

        setState {
            copy(
                email = event.email,
                isRecoveryEnabled = event.email.isNotEmpty()
            )
        }
    }

    /**
     * Any edit clears the shown error, and recovery is enabled whenever the text is non-empty,
     * even if it is not yet a valid address.
     */
    private fun onEmailChanged(event: PasswordRecoveryEvent.EmailTextChanged) {
        setState {
            copy(
                email = event.text,
                errorType = null,
                isRecoveryEnabled = event.text.isNotEmpty(),
            )
        }
    }

    private fun onRecoveryClicked(event: PasswordRecoveryEvent.RecoveryClicked) {
        // A bad format sets INVALID and returns before any network call is made.
        if (!interactor.isEmailValid(state.email)) {
            setState { copy(errorType = PasswordRecoveryState.ErrorType.INVALID) }
            return
        }

        execute(event) { interactor.recoveryPassword(state.email) }
            .subscribe(
                {
                    // Success only emits an effect and leaves the state unchanged.
                    send(PasswordRecoveryEffect.PasswordRecoverySuccess)
                },
                { throwable ->
                    when (throwable) {
                        is EntityNotFoundException -> setState { copy(errorType = PasswordRecoveryState.ErrorType.NOT_FOUND) }
                        is ResetPasswordFrozenException -> {
                            // A frozen reset passes the unlock time to the UI in milliseconds.
                            send(
                                PasswordRecoveryEffect.PasswordRecoveryFrozen(
                                    throwable.unlockAt.millis
                                )
                            )
                        }
                    }
                }
            )
    }
}
