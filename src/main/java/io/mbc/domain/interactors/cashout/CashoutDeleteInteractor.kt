/*
 * Declares suspend calls that load one cashout by id and cancel a cashout by id.
 */
package io.mbc.domain.interactors.cashout

import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.interactors.BaseInteractor

interface CashoutDeleteInteractor : BaseInteractor {
    suspend fun getCashoutData(cashoutId: Long): CashoutData
    suspend fun cancelCashout(cashoutId: Long)
}
