/*
 * Screen state whose labels stay empty strings until translations arrive, and whose secret stays
 * null until the interactor returns it.
 */
package io.mbc.presentation.ui.tfa.enable.form

import io.mbc.presentation.ui.base.states.BaseState

data class TfaEnableFormState(
    val localization: Localization = Localization(),
    val secret: String? = null,
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val continueText: String = "",
        val back: String = "",
        val copied: String = "",
    )
}
