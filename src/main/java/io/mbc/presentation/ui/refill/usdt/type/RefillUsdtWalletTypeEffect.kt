/*
 * Sealed marker for this screen's effects, declared with no subtypes.
 */
package io.mbc.presentation.ui.refill.usdt.type

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RefillUsdtWalletTypeEffect : BaseEffect
