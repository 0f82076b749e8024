/*
 * Single effect object for the refill success screen, carrying no data.
 */
package io.mbc.presentation.ui.refill.success

import io.mbc.presentation.ui.base.effects.BaseEffect

object RefillSuccessEffect : BaseEffect
