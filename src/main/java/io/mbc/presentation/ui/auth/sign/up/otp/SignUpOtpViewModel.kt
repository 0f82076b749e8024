/*
 * Drives the sign-up one-time-code screen. A Data event stores the account id and email, and typed
 * codes go into the otp sub-state. Once exactly four characters are entered, the code is checked
 * through the interactor. A resend request also goes through the interactor and is gated by a
 * 60-second Timer, which is built at construction and rebuilt after each successful resend. The
 * Timer's listeners write the remaining time and the enabled flag into the resendButton sub-state.
 */
package io.mbc.presentation.ui.auth.sign.up.otp

import io.mbc.core.utils.TimeConverter
import io.mbc.core_ui.utils.Timer
import io.mbc.domain.exceptions.network.OtpEnterAttemptFreezeException
import io.mbc.domain.exceptions.network.WrongCodeException
import io.mbc.domain.interactors.auth.SignUpOtpInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class SignUpOtpViewModel @Inject constructor(
    private val interactor: SignUpOtpInteractor
): BaseComposeViewModel<SignUpOtpState, SignUpOtpEffect, SignUpOtpEvent>(
    SignUpOtpState(),
    interactor,
    Translations.SignUpOtp,
) {
    //region Private props
    private var id: Long? = null
    /**
     * Holds the most recently built countdown; it is reassigned on every successful resend.
     */
    private var timer: Timer? = null
    //endregion

    override fun onHandle(event: SignUpOtpEvent) {
        when (event) {
            is SignUpOtpEvent.Data -> setData(event)
            is SignUpOtpEvent.OtpCodeChanged -> onOtpCodeChanged(event)
            is SignUpOtpEvent.OtpCheck -> checkOtp(event)
            is SignUpOtpEvent.OtpResend -> resendOtp(event)
        }
    }

    init {
        // The countdown starts as soon as the ViewModel exists, before any Data event, so resend
        // begins disabled by the tick-start listener.
        timer = buildTimer().also { it?.start() }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.SignUpOtp.Title),
                    subtitle = get(Translations.SignUpOtp.Subtitle),
                    resend = get(Translations.SignUpOtp.Resend),
                    resendAvailableIn = get(Translations.SignUpOtp.ResendAvailableIn),
                    back = get(Translations.SignUpOtp.Back),
                )
            )
        }
    }

    //region Private implementation

    private fun setData(event: SignUpOtpEvent.Data) {
        // Check and resend do nothing until this id is set.
        id = event.id

        setState { copy(email = event.email) }
    }

    private fun onOtpCodeChanged(event: SignUpOtpEvent.OtpCodeChanged) {
        setOtpState { copy(text = event.code, error = null) }

        // Typing "123" only updates the text and clears the error, while "1234" also posts an
        // OtpCheck; a length other than four never triggers a check.
        if (event.code.length == 4) {
            postExt(SignUpOtpEvent.OtpCheck(event.code))
        }
    }

    private fun checkOtp(event: SignUpOtpEvent.OtpCheck) {
        // With a null id no request is made and no error is shown.
        id?.let { id ->
            event.execute(
                errorHandleMode = ErrorHandleMode.BASE_AND_LOCAL,
            ) { interactor.checkOtp(id, event.code) }
                .subscribe({
                    send(SignUpOtpEffect.Success)
                }, {
                    // Only these two exception types change the state here; for any other failure
                    // this handler leaves the state as it is.
                    when (it) {
                        is WrongCodeException -> setOtpState {
                            copy(error = get(Translations.SignUpOtp.ErrorInvalidCode))
                        }
                        is OtpEnterAttemptFreezeException -> setState {
                            // Disables both the code input and the resend button, so the user
                            // cannot retry from this screen.
                            copy(
                                otp = otp.copy(
                                    error = get(Translations.SignUpOtp.ErrorLimitReached),
                                    isEnabled = false,
                                ),
                                resendButton = resendButton.copy(false, false)
                            )
                        }
                    }
                })
        }
    }

    private fun resendOtp(event: SignUpOtpEvent.OtpResend) {
        id?.let { id ->
            event.execute { interactor.resendOtp(id) }
                .subscribe {
                    // Clears the old code and error so a fresh four-character entry can trigger a
                    // new check.
                    setOtpState { copy(text = "", error = null) }
                    timer = buildTimer().also { it?.start() }
                }
        }
    }

    private fun buildTimer(): Timer? {
        // endAt is fixed when the Timer is built, so a build at 1,000,000 ms ends at 1,060,000 ms.
        val endAt = System.currentTimeMillis() + CODE_DEFAULT_FREEZE
        return Timer
            .Builder()
            .setEndAt(endAt)
            .setOnTickStartListener {
                // Derives the first display from endAt, for example 60,000 ms left right after the
                // build.
                refreshTimerText(endAt - System.currentTimeMillis())
                setResendButtonState {
                    copy(isEnabled = false)
                }
            }
            .setOnTickListener { millisUntilFinished ->
                refreshTimerText(millisUntilFinished)
            }
            .setOnTickEndListener {
                // Shows zero, then clears the time to null while re-enabling resend.
                refreshTimerText(0L)
                setResendButtonState { copy(isEnabled = true, resendButtonTime = null) }
            }
            .build()
    }

    private fun refreshTimerText(startTimerFrom: Long) {
        val text = TimeConverter.formatWithColon(startTimerFrom)
        setResendButtonState { copy(resendButtonTime = text) }
    }

    /**
     * Passes a selector for the otp part and applies the transformation only to it, leaving other
     * fields untouched.
     */
    private fun setOtpState(onNewState: SignUpOtpState.Otp.() -> SignUpOtpState.Otp) {
        setState(
            { otp },
            { otp -> copy(otp = otp.onNewState()) }
        )
    }

    private fun setResendButtonState(onNewState: SignUpOtpState.ResendButton.() -> SignUpOtpState.ResendButton) {
        setState(
            { resendButton },
            { otp -> copy(resendButton = otp.onNewState()) }
        )
    }

    companion object {
        /**
         * 60,000 milliseconds between allowed resends.
         */
        private const val CODE_DEFAULT_FREEZE = 60000L // 60s
    }

    //endregion Private implementation
}
