package io.mbc.presentation.ui.refill.agent

/**
 * Initial args for the agent refill flow.
 * Provided by the parent graph through the args provider.
 */
data class RefillAgentArgs(
    val cashpointId: Long,
    val requisiteId: Long,
)
