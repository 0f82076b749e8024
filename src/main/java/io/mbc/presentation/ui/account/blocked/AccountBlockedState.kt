/*
 * Holds the blocked-account screen's text; every string defaults to empty, so a valid state exists
 * before any translation is set.
 */
package io.mbc.presentation.ui.account.blocked

import io.mbc.presentation.ui.base.states.BaseState

data class AccountBlockedState(
    val localization: Localization = Localization(),
) : BaseState() {
    data class Localization(
        val title: String = "",
        val subtitleFranchiseeBlocked: String = "",
        val subtitleVerificationRejected: String = "",
        val infoEmail: String = "",
        val continueText: String = "",
        val serviceRules: String = "",
    )
}
