/*
 * Sealed one-off effects for the refill agent form: going back, or success.
 */
package io.mbc.presentation.ui.refill.agent.form

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillAgentEffect: BaseEffect {
    data object Back : RefillAgentEffect
    data object Success : RefillAgentEffect
}
