/*
 * Marker effect type for this screen; it carries no data.
 */
package io.mbc.presentation.ui.main.refill.player.confirmed

import io.mbc.presentation.ui.base.effects.BaseEffect

object RefillPlayerConfirmedEffect : BaseEffect
