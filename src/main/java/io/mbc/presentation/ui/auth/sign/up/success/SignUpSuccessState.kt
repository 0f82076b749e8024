/*
 * Immutable screen state whose Localization groups the three texts that the view model fills in
 * one copy once translations arrive.
 */
package io.mbc.presentation.ui.auth.sign.up.success

import io.mbc.presentation.ui.base.states.BaseState

data class SignUpSuccessState(
    val localization: Localization = Localization()
) : BaseState() {

    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val loginToApp: String = ""
    )

}
