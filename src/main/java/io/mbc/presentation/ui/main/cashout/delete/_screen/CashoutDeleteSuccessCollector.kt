/*
 * Turns the delete screen's effect stream into a callback: each Success effect calls onSuccess
 * with its amount and currency code, and other effects are ignored.
 */
package io.mbc.presentation.ui.main.cashout.delete._screen

import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteEffect

import kotlinx.coroutines.flow.FlowCollector

internal class CashoutDeleteSuccessCollector(
    private val onSuccess: (amount: Double, currencyCode: String) -> Unit
) : FlowCollector<CashoutDeleteEffect> {

    override suspend fun emit(value: CashoutDeleteEffect) {
        when (value) {
            is CashoutDeleteEffect.Success -> {
                with(value) { onSuccess(amount, currencyCode) }
            }
        }
    }
}
