/*
 * Marker effect type for the canceled-refill screen's view model.
 */
package io.mbc.presentation.ui.main.refill.player.canceled

import io.mbc.presentation.ui.base.effects.BaseEffect

object RefillPlayerCanceledEffect : BaseEffect
