/*
 * Screen state for confirming a player refill: localized labels, filled once translations arrive,
 * plus the loaded refill details, which stay null until data has been fetched.
 */
package io.mbc.presentation.ui.main.refill.player.confirm

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.presentation.ui.base.states.BaseState

data class RefillPlayerConfirmState(
    val localization: Localization = Localization(),
    val refill: Refill? = null
) : BaseState() {
    data class Refill(
        val transactionId: Long,
        val amount: Double,
        val currencyData: CurrencyData,
        val playerId: Long,
        val playerName: String?
    ) {
        /**
         * Copies each field one-to-one from the domain RefillPlayerData, so fetched data can be
         * placed straight into state.
         */
        constructor(refillPlayerData: RefillPlayerData) : this(
            transactionId = refillPlayerData.transactionId,
            amount = refillPlayerData.amount,
            currencyData = refillPlayerData.currencyData,
            playerId = refillPlayerData.playerId,
            playerName = refillPlayerData.playerName
        )
    }

    /**
     * Empty-string defaults let the screen render before translations are received.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val user: String = "",
        val confirm: String = "",
        val back: String = ""
    )
}
