/*
 * Maps RefillPlayerCancelEffect values from a flow to caller callbacks: Success invokes onSuccess
 * and Failed invokes onFailed, so an instance can be passed directly to a flow's collect.
 */
package io.mbc.presentation.ui.main.refill.player.cancel._screen

import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEffect
import kotlinx.coroutines.flow.FlowCollector

internal class RefillPlayerCancelEffectCollector(
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit,
) : FlowCollector<RefillPlayerCancelEffect> {

    override suspend fun emit(value: RefillPlayerCancelEffect) {
        when (value) {
            is RefillPlayerCancelEffect.Success -> onSuccess()
            is RefillPlayerCancelEffect.Failed -> onFailed()
        }
    }
}
