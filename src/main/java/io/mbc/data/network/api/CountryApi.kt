/*
 * Asks the server for the country code that matches the caller's IP; this call carries no
 * Authorized tag.
 */
package io.mbc.data.network.api

import retrofit2.http.GET

import io.mbc.domain.entities.network.country.NwCountryCodeData

interface CountryApi {

    @GET("/mbc/core/v1/provide-country")
    suspend fun getCountryByIp(): NwCountryCodeData
}
