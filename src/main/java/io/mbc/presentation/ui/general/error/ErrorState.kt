/*
 * Error screen state: the translated texts, and the current mode, which stays null until a Data
 * event sets it.
 */
package io.mbc.presentation.ui.general.error

import io.mbc.presentation.ui.base.states.BaseState

data class ErrorState(
    val localization: Localization = Localization(),
    val mode: ErrorMode? = null,
) : BaseState() {

    /**
     * Every text is empty until translations arrive; both subtitles are kept, one for each mode.
     */
    data class Localization(
        val title: String = "",
        val subtitleUnavailable: String = "",
        val subtitleUnauthorized: String = "",
        val continueText: String = "",
        val goToAuthorization: String = "",
    )
}
