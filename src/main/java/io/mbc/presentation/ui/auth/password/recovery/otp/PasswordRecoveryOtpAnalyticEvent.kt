package io.mbc.presentation.ui.auth.password.recovery.otp

import io.mbc.domain.entities.analytic.AnalyticNewEvent

/**
 * Analytics events for the password recovery OTP popup. Every event repeats the same screen_name,
 * popup_name and form_name, so a new event needs all three to be grouped with the others.
 */
object PasswordRecoveryOtpAnalyticEvent {

    object Opened : AnalyticNewEvent(
        eventName = "popup_open",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
        )
    )

    /**
     * form_errors is a fixed string here. It is not taken from any response, so every invalid-code
     * event reports the same value.
     */
    object ErrorInvalidCode : AnalyticNewEvent(
        eventName = "popup_back_error",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
            "form_errors" to "500"
        )
    )

    /**
     * An object with no code key, so the typed digits are never part of this event.
     */
    object CodeTextChanged : AnalyticNewEvent(
        eventName = "popup_code_input",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
        )
    )

    object ErrorLimit : AnalyticNewEvent(
        eventName = "popup_overLimit_error",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
            "form_errors" to "500"
        )
    )

    /**
     * A data class because it carries the button label under "text". Two clicks with different
     * labels are unequal events.
     */
    data class ResendButtonClicked(
        val text: String
    ) : AnalyticNewEvent(
        eventName = "popup_again_btn_click",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
            "text" to text
        )
    )

    object Success : AnalyticNewEvent(
        eventName = "popup_success",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
            "form_errors" to "500"
        )
    )

    /**
     * Same shape as ResendButtonClicked. Only the label and eventName differ.
     */
    data class BackButtonClicked(
        val text: String
    ) : AnalyticNewEvent(
        eventName = "popup_back_btn_click",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
            "text" to text
        )
    )

    object Submit : AnalyticNewEvent(
        eventName = "popup_submit",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
        )
    )

    /**
     * Kept apart from BackButtonClicked. A swipe has no label to send.
     */
    object SwipeToDismiss : AnalyticNewEvent(
        eventName = "popup_swipe_close",
        map = mapOf(
            "screen_name" to "authorization",
            "popup_name" to "authForm_changePassword_OTPcode",
            "form_name" to "changePassword_code",
        )
    )

}
