/*
 * Declares three GET calls to the dictionary service, each returning a bare JSON array decoded
 * into a list. None of them takes a parameter or carries an access-token marker.
 */
package io.mbc.data.network.api

import io.mbc.domain.entities.data.country.NwCountryData
import io.mbc.domain.entities.network.currency.NwCurrencyCodeData
import io.mbc.domain.entities.network.currency.NwCurrencyData
import retrofit2.http.GET

interface DictionaryApi {
    @GET("mbc/dictionary/v2/dictionary/country_info")
    suspend fun getCountryList(): List<NwCountryData>

    @GET("mbc/dictionary/v2/dictionary/currency")
    suspend fun getCurrencyList(): List<NwCurrencyData>

    @GET("mbc/dictionary/v2/dictionary/registration_currency")
    suspend fun getSignUpCurrencyList(): List<NwCurrencyCodeData>
}
