/*
 * Holds the refill-failed screen texts; each string defaults to empty until the view model fills
 * it from translations.
 */
package io.mbc.presentation.ui.refill.failed

import io.mbc.presentation.ui.base.states.BaseState

data class RefillFailedState(
    val localization: Localization = Localization(),
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = "",
    )
}
