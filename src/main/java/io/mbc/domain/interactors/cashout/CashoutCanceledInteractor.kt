/*
 * Declares one suspend lookup that turns a currency code into its CurrencyData, on top of
 * BaseInteractor.
 */
package io.mbc.domain.interactors.cashout

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractor

interface CashoutCanceledInteractor : BaseInteractor {
    suspend fun getCurrencyData(currencyCode: String): CurrencyData
}
