/*
 * Marker effect type for the cashout-deleted screen, carrying no data.
 */
package io.mbc.presentation.ui.main.cashout.deleted

import io.mbc.presentation.ui.base.effects.BaseEffect

object CashoutDeletedEffect : BaseEffect
