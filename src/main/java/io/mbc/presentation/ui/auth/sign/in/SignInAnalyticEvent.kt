/*
 * Holds analytic events for the authorization screen, each a fixed event name plus a parameter
 * map.
 */
package io.mbc.presentation.ui.auth.sign.`in`

import io.mbc.domain.entities.analytic.AnalyticNewEvent

object SignInAnalyticEvent {
    /**
     * Only the text parameter varies; the screen and form names are fixed.
     */
    data class SignInGoogleClicked(
        val text: String
    ) : AnalyticNewEvent(
        "authForm_googleAuth_btn_click",
        mapOf(
            "screen_name" to "authorization",
            "form_name" to "authorization",
            "text" to text
        )
    )
}
