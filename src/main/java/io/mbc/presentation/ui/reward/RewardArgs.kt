/*
 * Holds the cashpoint and transaction ids passed to the reward form.
 */
package io.mbc.presentation.ui.reward

data class RewardArgs(
    val cashpointId: Long,
    val transactionId: Long,
)
