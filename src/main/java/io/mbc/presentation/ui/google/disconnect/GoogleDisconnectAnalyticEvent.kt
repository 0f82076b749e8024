/*
 * Fixed analytics events for the Google unlink popup on the profile screen: opened, submit clicked
 * and close clicked. All three send the same screen and popup parameters and differ only by event
 * name. The view model sends them through its interactor.
 */
package io.mbc.presentation.ui.google.disconnect

import io.mbc.domain.entities.analytic.AnalyticNewEvent

object GoogleDisconnectAnalyticEvent {

    /*
     * Opened
     */

    object Opened : AnalyticNewEvent(
        eventName = "popup_open",
        map = mapOf(
            "screen_name" to "profile",
            "popup_name" to "googleUnlink_modal",
        )
    )

    /*
     * Disconnect clicked
     */

    object DisconnectClicked : AnalyticNewEvent(
        eventName = "popup_submit_btn_click",
        map = mapOf(
            "screen_name" to "profile",
            "popup_name" to "googleUnlink_modal",
        )
    )

    /*
     * Cancel clicked
     */

    object CancelClicked : AnalyticNewEvent(
        eventName = "popup_close_btn_click",
        map = mapOf(
            "screen_name" to "profile",
            "popup_name" to "googleUnlink_modal",
        )
    )

}
