package io.mbc.data.repositories

import io.mbc.domain.repositories.CountryRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
) : BaseRepositoryImpl(), CountryRepository {

    /**
     * Makes a new request on every call, with no shared flow from the base class, and returns only
     * the countryCode field.
     */
    override suspend fun getCountryCodeByIp() =
        coreRemoteDataSource.getCountryCodeByIp().countryCode
}
