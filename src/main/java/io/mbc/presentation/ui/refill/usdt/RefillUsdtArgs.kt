/*
 * Carries the cashpoint identifier that the USDT refill flow receives.
 */
package io.mbc.presentation.ui.refill.usdt

data class RefillUsdtArgs(
    val cashpointId: Long,
)
