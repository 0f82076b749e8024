/*
 * Declares the single one-shot effect the failure screen's view model can emit.
 */
package io.mbc.presentation.ui.main.refill.player.failed

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillPlayerFailedEffect : BaseEffect {
    data object Continue : RefillPlayerFailedEffect
}
