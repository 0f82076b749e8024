/*
 * Wraps CountryDao so callers deal only in CountryData, mapping each item to and from its database
 * row.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.CountryDao
import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.database.DbCountryData
import io.mbc.domain.sources.local.CountryLocalDataSource
import javax.inject.Inject

class CountryLocalDataSourceImpl @Inject constructor(
    private val countryDao: CountryDao
) : CountryLocalDataSource {

    override suspend fun getAll(): List<CountryData> =
        countryDao.getAll().map { CountryData(it) }

    override suspend fun putAll(list: List<CountryData>) {
        // Clearing first makes putAll a full replacement, so countries missing from the new list
        // don't linger.
        countryDao.clear()
        countryDao.putAll(list.map { DbCountryData(it) })
    }
}
