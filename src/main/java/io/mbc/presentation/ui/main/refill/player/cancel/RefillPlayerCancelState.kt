/*
 * Holds the state of the screen for cancelling a player refill: the translated labels, and the
 * refill being shown, which stays null until it is loaded. Refill copies the five fields of a
 * RefillPlayerData through its secondary constructor.
 */
package io.mbc.presentation.ui.main.refill.player.cancel

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.presentation.ui.base.states.BaseState

data class RefillPlayerCancelState(
    val localization: Localization = Localization(),
    val refill: Refill? = null
) : BaseState() {
    /**
     * Every label defaults to an empty string until translations arrive.
     */
    data class Localization(
        val title: String = "",
        val subtitle: String = "",
        val user: String = "",
        val cancel: String = "",
        val back: String = ""
    )

    data class Refill constructor(
        val transactionId: Long,
        val amount: Double,
        val currencyData: CurrencyData,
        val playerId: Long,
        val playerName: String?
    ) {
        constructor(refillPlayerData: RefillPlayerData) : this(
            refillPlayerData.transactionId,
            refillPlayerData.amount,
            refillPlayerData.currencyData,
            refillPlayerData.playerId,
            refillPlayerData.playerName
        )
    }
}
