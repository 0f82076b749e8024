/*
 * Drives the password-create screen by turning input events into state changes. Each edit clears
 * that field's error and recomputes the save button's enabled flag from both texts. A save click
 * validates both entries, checks that they match, and only then asks the interactor to change the
 * password. After the change, the main component is initialised with the interactor's franchiseeId
 * and the Success effect is sent.
 */
package io.mbc.presentation.ui.auth.password.create

import io.mbc.domain.interactors.auth.PasswordCreateInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class PasswordCreateViewModel @Inject constructor(
    private val interactor: PasswordCreateInteractor,
) : BaseComposeViewModel<PasswordCreateState, PasswordCreateEffect, PasswordCreateEvent>(
    PasswordCreateState(),
    interactor,
    Translations.PasswordCreate,
) {

    override fun onHandle(event: PasswordCreateEvent) = when (event) {
        is PasswordCreateEvent.PasswordChangedEvent -> onPasswordChanged(event)
        is PasswordCreateEvent.PasswordAgainChangedEvent -> onPasswordAgainChanged(event)
        is PasswordCreateEvent.SaveClickedEvent -> onConfirmClicked(event)
    }

    /**
     * Calls the base handler first, then copies each PasswordCreate translation into the
     * localization block.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = PasswordCreateState.Localization(
                    title = get(Translations.PasswordCreate.Title),
                    subtitle = get(Translations.PasswordCreate.Subtitle),
                    newPassword = get(Translations.PasswordCreate.NewPassword),
                    newPasswordAgain = get(Translations.PasswordCreate.NewPasswordAgain),
                    save = get(Translations.PasswordCreate.Save),
                    errorPasswordInvalid = get(Translations.PasswordCreate.ErrorPasswordInvalid),
                    errorPasswordNotMatch = get(Translations.PasswordCreate.ErrorPasswordNotMatch),
                ),
            )
        }
    }

    private fun onPasswordChanged(
        event: PasswordCreateEvent.PasswordChangedEvent,
    ) = setState {
        copy(
            password = password.copy(
                password = event.text,
                errorType = null,
            ),
            isSaveButtonEnabled = event.text.isNotEmpty() &&
                    passwordAgain.password.isNotEmpty(),
        )
    }

    private fun onPasswordAgainChanged(
        event: PasswordCreateEvent.PasswordAgainChangedEvent,
    ) = setState {
        copy(
            passwordAgain = passwordAgain.copy(
                password = event.text,
                errorType = null,
            ),
            isSaveButtonEnabled = password.password.isNotEmpty() &&
                    event.text.isNotEmpty(),
        )
    }

    private fun onConfirmClicked(
        event: PasswordCreateEvent.SaveClickedEvent,
    ) {
        val password = state.password.password
        val passwordAgain = state.passwordAgain.password

        // Both fields are checked before returning, so both can show INVALID after a single click.
        var isAllValid = true

        if (!interactor.isPasswordValid(password)) {
            setPasswordState {
                copy(errorType = PasswordCreateState.ErrorType.INVALID)
            }
            isAllValid = false
        }

        if (!interactor.isPasswordValid(passwordAgain)) {
            setPasswordAgainState {
                copy(errorType = PasswordCreateState.ErrorType.INVALID)
            }
            isAllValid = false
        }

        // Returns before the match check, so a mismatch is reported only when both entries are
        // valid.
        if (!isAllValid) return

        // NOT_MATCH goes on the repeat field only, leaving the first field's state unchanged.
        if (password != passwordAgain) {
            setPasswordAgainState {
                copy(errorType = PasswordCreateState.ErrorType.NOT_MATCH)
            }
            return
        }

        // The subscribe block runs the follow-up work: it initialises the main component first and
        // sends Success after that.
        execute(event) {
            interactor.changePassword(password)
        }.subscribe {
            Dagger.app.main.init(
                interactor.franchiseeId,
            )
            send(PasswordCreateEffect.Success)
        }
    }

    /**
     * Narrows setState to the Password part: the first lambda selects it and the second writes the
     * transformed copy back into the full state.
     */
    private fun setPasswordState(
        onNewState: PasswordCreateState.Password.() -> PasswordCreateState.Password,
    ) = setState(
        { password },
        { copy(password = onNewState(it)) },
    )

    /**
     * Does the same for the PasswordAgain part, so callers change only errorType without
     * rebuilding the whole state.
     */
    private fun setPasswordAgainState(
        onNewState: PasswordCreateState.PasswordAgain.() -> PasswordCreateState.PasswordAgain,
    ) = setState(
        { passwordAgain },
        { copy(passwordAgain = onNewState(it)) },
    )
}
