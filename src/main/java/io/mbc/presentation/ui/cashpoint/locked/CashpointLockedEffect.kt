/*
 * The single effect type of the locked-cashpoint screen; it carries no data.
 */
package io.mbc.presentation.ui.cashpoint.locked

import io.mbc.presentation.ui.base.effects.BaseEffect

object CashpointLockedEffect : BaseEffect
