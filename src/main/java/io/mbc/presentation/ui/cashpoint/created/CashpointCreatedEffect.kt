/*
 * Continue is the single effect of the created-cashpoint screen.
 */
package io.mbc.presentation.ui.cashpoint.created

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface CashpointCreatedEffect: BaseEffect {
    data object Continue: CashpointCreatedEffect
}
