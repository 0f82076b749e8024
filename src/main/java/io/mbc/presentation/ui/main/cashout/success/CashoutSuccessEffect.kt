/*
 * Stateless singleton used as the cashout success view model's effect type.
 */
package io.mbc.presentation.ui.main.cashout.success

import io.mbc.presentation.ui.base.effects.BaseEffect

object CashoutSuccessEffect : BaseEffect
