/*
 * One-off outcomes of the cancel action, each a singleton carrying no data.
 */
package io.mbc.presentation.ui.main.refill.player.cancel

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillPlayerCancelEffect : BaseEffect {
    data object Success : RefillPlayerCancelEffect
    data object Failed : RefillPlayerCancelEffect
}
