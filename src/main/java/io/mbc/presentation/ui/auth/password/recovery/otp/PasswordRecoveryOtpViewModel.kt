/*
 * Drives the password-recovery OTP screen: UI events arrive through onHandle, change an immutable
 * state through setState and copy, and call the interactor to resend or confirm the code, with
 * analytics sent at most steps. Typing the fourth digit posts an OtpCheck event back into the same
 * handler, so checking goes through the same dispatch as user events. A five-minute Timer is built
 * on init and rebuilt after each successful resend, and it shows a countdown while the resend
 * button stays disabled. Resend and confirm both read the email from state, which only the Data
 * event sets.
 */
package io.mbc.presentation.ui.auth.password.recovery.otp

import androidx.lifecycle.viewModelScope
import io.mbc.core.utils.TimeConverter
import io.mbc.core_ui.utils.Timer
import io.mbc.domain.exceptions.network.EnterOtpFreezedException
import io.mbc.domain.exceptions.network.InvalidOtpException
import io.mbc.domain.interactors.password.PasswordRecoveryOtpInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.enums.ErrorHandleMode
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PasswordRecoveryOtpViewModel @Inject constructor(
    private val interactor: PasswordRecoveryOtpInteractor
) : BaseComposeViewModel<PasswordRecoveryOtpState, PasswordRecoveryOtpEffect, PasswordRecoveryOtpEvent>(
    initState = PasswordRecoveryOtpState(),
    interactor = interactor,
    translationSection = Translations.PasswordRecoveryOtp
) {

    /**
     * Holds the countdown that gates resend; it is null until the init coroutine builds it and is
     * reassigned after each successful resend.
     */
    private var timer: Timer? = null

    init {
        // Locks resend from the moment the view model exists by starting the first countdown, then
        // reports that the screen opened.
        viewModelScope.launch {
            timer = buildTimer()
            timer?.start()
            interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.Opened)
        }
    }

    override fun onHandle(event: PasswordRecoveryOtpEvent) {
        when (event) {
            is PasswordRecoveryOtpEvent.Data -> setData(event)
            is PasswordRecoveryOtpEvent.OtpCodeChanged -> onOtpCodeChanged(event)
            is PasswordRecoveryOtpEvent.ResendClicked -> onResendClicked(event)
            is PasswordRecoveryOtpEvent.BackClicked -> onBackClicked(event)
            is PasswordRecoveryOtpEvent.OtpCheck -> checkOtp(event)
            is PasswordRecoveryOtpEvent.SwipeToDismiss -> onSwipeToDismiss(event)
        }
    }

    override fun onTranslationsReceived() {
        // The parent hook runs first, then the localization block is rebuilt from the current
        // translations each time they arrive.
        super.onTranslationsReceived()
        setState {
            copy(
                localization = PasswordRecoveryOtpState.Localization(
                    title = get(Translations.PasswordRecoveryOtp.Title),
                    subtitle = get(Translations.PasswordRecoveryOtp.Subtitle),
                    resend = get(Translations.PasswordRecoveryOtp.Resend),
                    resendAvailableIn = get(Translations.PasswordRecoveryOtp.ResendAvailableIn),
                    back = get(Translations.PasswordRecoveryOtp.Back)
                )
            )
        }
    }

    private fun setData(event: PasswordRecoveryOtpEvent.Data) {
        setState {
            copy(
                email = event.email
            )
        }
    }

    private fun onOtpCodeChanged(event: PasswordRecoveryOtpEvent.OtpCodeChanged) {
        // Any edit clears an earlier error, so an invalid-code message disappears as soon as the
        // user types again.
        setOtpState {
            copy(
                text = event.code,
                error = null
            )
        }
        interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.CodeTextChanged)
        // The check fires only at exactly OTP_LENGTH characters: "123" just updates the text, and
        // "1234" posts OtpCheck with that code.
        if (event.code.length == OTP_LENGTH) postExt(PasswordRecoveryOtpEvent.OtpCheck(event.code))
    }

    private fun onResendClicked(event: PasswordRecoveryOtpEvent.ResendClicked) {
        interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.ResendButtonClicked(get(Translations.PasswordRecoveryOtp.Resend)))
        // Only the success path resets the field and starts a fresh five-minute countdown, which
        // disables resend again.
        event.execute {
            interactor.resendOtp(state.email)
        }.subscribe {
            setOtpState {
                copy(
                    text = "",
                    error = null
                )
            }
            timer = buildTimer()
            timer?.start()
        }
    }

    private fun onBackClicked(event: PasswordRecoveryOtpEvent.BackClicked) {
        interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.BackButtonClicked(get(Translations.PasswordRecoveryOtp.Back)))
    }

    private fun checkOtp(event: PasswordRecoveryOtpEvent.OtpCheck) {
        interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.Submit)
        event.execute(errorHandleMode = ErrorHandleMode.BASE_AND_LOCAL) {
            interactor.confirmPasswordRecovery(
                email = state.email,
                otp = event.code
            )
        }.subscribe({
            send(PasswordRecoveryOtpEffect.Success)
            interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.Success)
        }, {
            if (it is InvalidOtpException) {
                setOtpState {
                    copy(error = get(Translations.PasswordRecoveryOtp.ErrorInvalidCode))
                }
                interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.ErrorInvalidCode)
            } else if (it is EnterOtpFreezedException) {
                // When entry is frozen, the code field is disabled and the resend button is
                // hidden, not just disabled, with the limit message shown on the field.
                setState {
                    copy(
                        otp = otp.copy(
                            error = get(Translations.PasswordRecoveryOtp.ErrorLimitReached),
                            isEnabled = false
                        ),
                        resendButton = resendButton.copy(
                            isEnabled = false,
                            isVisible = false
                        )
                    )
                }
                interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.ErrorLimit)
            }
        })
    }

    private fun onSwipeToDismiss(event: PasswordRecoveryOtpEvent.SwipeToDismiss) {
        interactor.sendAnalyticEvent(PasswordRecoveryOtpAnalyticEvent.SwipeToDismiss)
    }

    private fun buildTimer(): Timer {
        // The end time is absolute, so each tick-start reads endAt minus now; right after
        // building, that is about 300000 ms.
        val endAt = System.currentTimeMillis() + FIVE_MINUTE_IN_MILLIS
        return Timer.Builder()
            .setEndAt(endAt)
            .setOnTickStartListener {
                refreshTimerText(endAt - System.currentTimeMillis())
                setResendButtonState { copy(isEnabled = false) }
            }
            .setOnTickListener { millisUntilFinished ->
                refreshTimerText(millisUntilFinished)
            }
            .setOnTickEndListener {
                // The text is refreshed with 0 first, then resendButtonTime is cleared in the same
                // update that enables resend, so no stale time remains.
                refreshTimerText(0)
                setResendButtonState {
                    copy(
                        isEnabled = true,
                        resendButtonTime = null
                    )
                }
            }
            .build()
    }

    private fun refreshTimerText(startTimerFrom: Long) {
        // Stores the remaining time, formatted by TimeConverter, on the resend button state; it is
        // called on every tick.
        val formattedTime = TimeConverter.formatWithColon(startTimerFrom)
        setResendButtonState { copy(resendButtonTime = formattedTime) }
    }

    /**
     * Passes the current otp sub-state as the receiver and writes the result back into otp,
     * leaving the other fields untouched; setResendButtonState does the same for resendButton.
     */
    private fun setOtpState(onNewState: PasswordRecoveryOtpState.Otp.() -> PasswordRecoveryOtpState.Otp) =
        setState({ otp }) { copy(otp = onNewState(it)) }

    private fun setResendButtonState(onNewState: PasswordRecoveryOtpState.ResendButton.() -> PasswordRecoveryOtpState.ResendButton) =
        setState({ resendButton }) { copy(resendButton = onNewState(it)) }

    companion object {
        private const val OTP_LENGTH = 4
        /**
         * 5 × 60 × 1000 = 300000 ms, the length of each resend lockout.
         */
        private const val FIVE_MINUTE_IN_MILLIS = 5 * 60 * 1000L
    }

}
