/*
 * Suspending fetches of reference lists from the backend: countries, phones, all currencies and a
 * separate currency list for sign-up.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData

interface DictionaryRemoteDataSource {

    suspend fun getCountryList(): List<CountryData>

    suspend fun getPhoneList(): List<PhoneData>

    suspend fun getCurrencyList(): List<CurrencyData>

    suspend fun getSignUpCurrencyList(): List<CurrencyData>
}
