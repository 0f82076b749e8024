/*
 * Holds the analytic events for the profile screen. Each one pairs a fixed event name with a map
 * of key-value parameters.
 */
package io.mbc.presentation.ui.profile.form

import io.mbc.domain.entities.analytic.AnalyticNewEvent

object ProfileAnalyticEvent {
    /**
     * Only the text parameter varies; the screen and navigation keys are fixed strings.
     */
    data class DisconnectGoogleClicked(val text: String) :
        AnalyticNewEvent(
            eventName = "profile_googleUnlink_btn_click",
            map =
                mapOf(
                    "screen_name" to "profile",
                    "navigation_name" to "googleUnlink_btn_click",
                    "text" to text,
                ),
        )
}
