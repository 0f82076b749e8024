/*
 * Turns each refill-agent effect from a collected flow into a call to the matching screen
 * callback, so that effects become navigation or completion actions.
 */
package io.mbc.presentation.ui.refill.agent.form._screen

import io.mbc.presentation.ui.refill.agent.form.RefillAgentEffect
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val onBackClicked: () -> Unit,
    private val onSuccess: () -> Unit,
) : FlowCollector<RefillAgentEffect> {
    override suspend fun emit(value: RefillAgentEffect) {
        // Each callback runs synchronously inside emit, so it finishes before the next effect is
        // collected.
        when (value) {
            is RefillAgentEffect.Back -> onBackClicked.invoke()
            is RefillAgentEffect.Success -> onSuccess.invoke()
        }
    }
}
