/*
 * Sealed marker for this confirm screen's effects; it declares no variants.
 */
package io.mbc.presentation.ui.refill.usdt.confirm

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillUsdtConfirmEffect : BaseEffect
