/*
 * Finds the user's country by matching a country code looked up from the IP address against the
 * country dictionary, and also exposes that dictionary as a flow. The IP lookup and the first
 * dictionary emission run at the same time on the IO dispatcher, and both are awaited before the
 * match is made.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.mediators.CountryMediator
import io.mbc.domain.repositories.CountryRepository
import io.mbc.domain.repositories.DictionaryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class CountryMediatorImpl @Inject constructor(
    private val dictionaryRepository: DictionaryRepository,
    private val countryRepository: CountryRepository,
) : CountryMediator {

    override fun getCountryList(): Flow<List<CountryData>> =
        dictionaryRepository.getCountryList()

    override suspend fun getCountryDataByIp(): CountryData? = withContext(Dispatchers.IO) {
        // Both requests start before either is awaited, so the wait is about as long as the slower
        // one. If either fails, withContext cancels the other and rethrows the failure.
        val countryCodeByIpDeferred = async { countryRepository.getCountryCodeByIp() }
        val countryListDeferred = async { getCountryList().first() }

        val code: CountryCode? = countryCodeByIpDeferred.await()
        val list = countryListDeferred.await()

        // The list has already been awaited at this point, so a null code is returned only after
        // the dictionary has loaded.
        if (code == null) {
            return@withContext null
        }

        // Returns null when the list does not contain the detected code.
        return@withContext list.firstOrNull { it.code == code }
    }
}
