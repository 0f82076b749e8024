/*
 * Carries one Long cashpointId as an immutable value compared by equality.
 */
package io.mbc.presentation.ui.refill.cashpoint

data class RefillCashpointArgs(
    val cashpointId: Long
)
