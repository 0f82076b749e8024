/*
 * Retrofit interface for dictionary lookups: countries, currencies and the currencies allowed at
 * registration, each returned as a list. None of these calls is tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.GET

import io.mbc.domain.entities.data.country.NwCountryData
import io.mbc.domain.entities.network.currency.NwCurrencyCodeData
import io.mbc.domain.entities.network.currency.NwCurrencyData

interface MetaApi {

    @GET("mbc/dictionary/v2/dictionary/country_info")
    suspend fun getCountries(): List<NwCountryData>

    @GET("mbc/dictionary/v2/dictionary/currency")
    suspend fun getCurrencies(): List<NwCurrencyData>

    @GET("mbc/dictionary/v2/dictionary/registration_currency")
    suspend fun getSignUpCurrency(): List<NwCurrencyCodeData>

}
