/*
 * Offers currency lists and a per-phone default currency, either as Flows or as suspending sign-up
 * calls; both defaults are nullable.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.Flow

interface CurrencyMediator {
    fun getCurrencyList(): Flow<List<CurrencyData>>

    suspend fun getSignUpCurrencyList(): List<CurrencyData>

    fun getDefaultCurrency(phoneData: PhoneData): Flow<CurrencyData?>

    suspend fun getDefaultSignUpCurrency(phoneData: PhoneData): CurrencyData?
}
