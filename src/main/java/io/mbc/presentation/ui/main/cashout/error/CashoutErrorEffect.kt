/*
 * Declares the cashout error screen's single effect type, which carries no data.
 */
package io.mbc.presentation.ui.main.cashout.error

import io.mbc.presentation.ui.base.effects.BaseEffect

object CashoutErrorEffect : BaseEffect
