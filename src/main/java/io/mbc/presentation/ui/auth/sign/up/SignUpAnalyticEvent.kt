/*
 * Defines the analytics event logged when the Google sign-in button on the registration form is
 * clicked, including the button's text.
 */
package io.mbc.presentation.ui.auth.sign.up

import io.mbc.domain.entities.analytic.AnalyticNewEvent

object SignUpAnalyticEvent {
    data class SignInGoogleClicked(val text: String) : AnalyticNewEvent(
        "regForm_googleAuth_btn_click",
        mapOf(
            "screen_name" to "authorization",
            "form_name" to "registration_form",
            "text" to text
        )
    )
}
