/*
 * Serves reference lists of currencies, countries and phone entries as Flows. Only the sign-up
 * currency list comes from a one-shot suspending call.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.flow.Flow

interface DictionaryRepository {

    fun getCurrencyList(): Flow<List<CurrencyData>>

    suspend fun getSignUpCurrencyList(): List<CurrencyData>

    fun getCountryList(): Flow<List<CountryData>>

    fun getPhoneList(): Flow<List<PhoneData>>
}
