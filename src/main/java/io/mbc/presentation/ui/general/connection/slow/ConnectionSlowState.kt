/*
 * Immutable screen state that holds only localized texts, and every string stays empty until
 * translations replace it.
 */
package io.mbc.presentation.ui.general.connection.slow

import io.mbc.presentation.ui.base.states.BaseState

data class ConnectionSlowState(
        val localization: Localization = Localization()
) : BaseState() {
    data class Localization(
            val title: String = "",
            val subtitle: String = "",
            val tryAgain: String = ""
    )
}
