/*
 * Streams the country list and looks up a country by IP, which may return null.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.country.CountryData
import kotlinx.coroutines.flow.Flow

interface CountryMediator {
    fun getCountryList(): Flow<List<CountryData>>

    suspend fun getCountryDataByIp(): CountryData?
}
