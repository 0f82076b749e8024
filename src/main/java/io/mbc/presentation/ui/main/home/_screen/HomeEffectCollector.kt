/*
 * Routes each one-off home-screen effect from a flow to the matching callback supplied by the
 * screen, so an instance can be handed straight to a flow's collect call. Effects without data
 * call a no-argument callback, while effects that carry ids or date ranges have their fields
 * unpacked and passed in order.
 */
package io.mbc.presentation.ui.main.home._screen

import io.mbc.presentation.ui.main.home.HomeEffect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each callback is held for the collector's lifetime, and the Long arguments are cashpoint ids,
 * transaction ids or millisecond date bounds as unpacked in emit.
 */
internal class HomeEffectCollector(
    private val onRuleAccept: () -> Unit,
    private val onWarning: () -> Unit,
    private val onMenuClicked: () -> Unit,
    private val onVerificationClicked: () -> Unit,
    private val onRefillCashpointClicked: (Long) -> Unit,
    private val onTariffClicked: (Long) -> Unit,
    private val onCashpointLockedClicked: (Long) -> Unit,
    private val onCashpointCreateClicked: () -> Unit,
    private val onRefillPlayerClicked: (Long) -> Unit,
    private val onCashoutClicked: () -> Unit,
    private val onPeriodClicked: (Long, Long) -> Unit,
    private val onReportClicked: (Long, Long, Long) -> Unit,
    private val onRewardClicked: (Long, Long) -> Unit,
) : FlowCollector<HomeEffect> {

    override suspend fun emit(value: HomeEffect) {
        // Argument order matters: Report passes the cashpoint id, then start and end millis, and
        // Reward passes the cashpoint id, then the transaction id.
        when(value) {
            HomeEffect.MenuOpen -> onMenuClicked()
            HomeEffect.Cashouts -> onCashoutClicked()
            HomeEffect.RulesAccept -> onRuleAccept()
            HomeEffect.Verification -> onVerificationClicked()
            HomeEffect.CashpointCreate -> onCashpointCreateClicked()
            HomeEffect.Warning -> onWarning()
            is HomeEffect.CashpointLocked -> onCashpointLockedClicked(value.cashpointId)
            is HomeEffect.Period -> onPeriodClicked(value.dateStartMillis, value.dateEndMillis)
            is HomeEffect.Report -> onReportClicked(value.cashpointId, value.dateStartMillis, value.dateEndMillis)
            is HomeEffect.Reward -> onRewardClicked(value.cashpointId, value.transactionId)
            is HomeEffect.RefillCashpoint -> onRefillCashpointClicked(value.cashpointId)
            is HomeEffect.Tariff -> onTariffClicked(value.cashpointId)
            is HomeEffect.RefillPlayer -> onRefillPlayerClicked(value.cashpointId)
        }
    }
}
