/*
 * Immutable screen state that holds ready-made display strings and a nested set of label texts,
 * all empty by default.
 */
package io.mbc.presentation.ui.refill.usdt.confirm

import io.mbc.presentation.ui.base.states.BaseState

/**
 * Every value is a preformatted string that defaults to empty; only bonusPercentText is nullable,
 * and it defaults to null.
 */
data class RefillUsdtConfirmState(
    val localization: Localization = Localization(),
    val address: String = "",
    val rate: String = "",
    val amount: String = "",
    val expireDate: String = "",
    val bonusPercentText: String? = null
) : BaseState() {
    /**
     * Label texts for the screen, each empty until set.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val walletNumber: String = "",
        val currentRate: String = "",
        val transferAmount: String = "",
        val expireDate: String = "",
        val bonusInfo: String = "",
        val transferred: String = "",
        val walletNumberCopied: String = "",
    )
}
