/*
 * Suspending local storage for country records, read and written as whole lists.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.data.country.CountryData

interface CountryLocalDataSource {
    suspend fun getAll(): List<CountryData>

    suspend fun putAll(list: List<CountryData>)
}
