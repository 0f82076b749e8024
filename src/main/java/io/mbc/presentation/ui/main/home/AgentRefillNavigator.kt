/*
 * Function object that, given a cashpoint id and an agent id, pushes the agent refill/cashout
 * screen.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute

internal class AgentRefillNavigator(private val navController: NavController) : (Long, Long) -> Unit {
    override fun invoke(cashpointId: Long, agentId: Long) {
        // The agent id is passed on as the route's requisiteId.
        navController.navigate(RefillCashoutRoute.Agent(cashpointId = cashpointId, requisiteId = agentId))
    }
}
