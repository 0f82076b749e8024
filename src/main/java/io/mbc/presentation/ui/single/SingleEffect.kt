/*
 * Effects the single screen can emit: open main with optional cashpoint and transaction ids,
 * prompt an update, or go to authorization.
 */
package io.mbc.presentation.ui.single

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface SingleEffect : BaseEffect {

    data class Main(
        val cashpointId: Long?,
        val transactionId: Long?,
    ) : SingleEffect

    data class Update(
        val latestVersion: String,
        val isUpdateMandatory: Boolean,
    ) : SingleEffect

    data object Authorization : SingleEffect
}
