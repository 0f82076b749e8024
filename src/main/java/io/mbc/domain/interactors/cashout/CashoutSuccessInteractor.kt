/*
 * Declares one suspend lookup that turns a currency code into its CurrencyData.
 */
package io.mbc.domain.interactors.cashout

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.BaseInteractor

interface CashoutSuccessInteractor : BaseInteractor {
    suspend fun getCurrencyData(code: String): CurrencyData
}
