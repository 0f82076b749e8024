/*
 * Suspending lookup of a CountryCode by IP; the result is nullable, so callers need a fallback.
 */
package io.mbc.domain.repositories

import io.mbc.domain.enums.country.CountryCode

interface CountryRepository {

    suspend fun getCountryCodeByIp(): CountryCode?
}
