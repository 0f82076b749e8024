/*
 * Screen state that holds only the dialog texts.
 */
package io.mbc.presentation.ui.refill.success

import io.mbc.presentation.ui.base.states.BaseState

data class RefillSuccessState(
    val localization: Localization = Localization(),
) : BaseState() {
    /**
     * All texts default to empty strings until the view model fills them from translations.
     */
    data class Localization(
        val title: String = "",
        val description: String = "",
        val continueText: String = "",
    )
}
