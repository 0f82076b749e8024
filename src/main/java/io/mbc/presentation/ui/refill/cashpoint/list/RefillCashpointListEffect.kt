/*
 * Sealed set of effects the refill cashpoint list can emit. Each subtype carries only the
 * identifiers its handler needs, and a `when` over them must cover all four cases.
 */
package io.mbc.presentation.ui.refill.cashpoint.list

import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillCashpointListEffect : BaseEffect {


    data object Back : RefillCashpointListEffect

    /**
     * Only `logoUrl` may be null here; every other field is required.
     */
    data class Greenback(
        val cashpointId: Long,
        val identity: String,
        val paymentSystem: GreenbackPaymentSystem,
        val logoUrl: String?,
    ) : RefillCashpointListEffect

    data class Agent(
        val cashpointId: Long,
        val requisiteId: Long
    ) : RefillCashpointListEffect

    data class Usdt(val cashpointId: Long) : RefillCashpointListEffect
}
