/*
 * Outcome signals the confirm view model sends after a refill confirmation succeeds or fails.
 */
package io.mbc.presentation.ui.main.refill.player.confirm

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillPlayerConfirmEffect : BaseEffect {
    data object Success : RefillPlayerConfirmEffect
    data object Failed : RefillPlayerConfirmEffect
}
