/*
 * Screen state for the Google disconnect popup. It holds the localized texts, which stay empty
 * strings until translations arrive, and the email set by the Data event.
 */
package io.mbc.presentation.ui.google.disconnect

import io.mbc.presentation.ui.base.states.BaseState

data class GoogleDisconnectState(

    val localization: Localization = Localization(),

    val email: String = ""

) : BaseState() {

    data class Localization(

        val title: String = "",
        val subtitle: String = "",
        val disconnectGoogle: String = "",
        val cancel: String = "",

        )

}
