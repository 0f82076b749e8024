/*
 * Holds the screen's localized texts, which stay empty strings until the view model fills them
 * from translations.
 */
package io.mbc.presentation.ui.general.connection.absent

import io.mbc.presentation.ui.base.states.BaseState

data class ConnectionAbsentState(
    val localization: Localization = Localization()
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val settings: String = "",
    )
}
