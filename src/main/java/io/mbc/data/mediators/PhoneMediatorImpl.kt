/*
 * Exposes the dictionary's phone list, picks the entry whose country code matches the country the
 * country repository derives from the IP, and maps a phone number to its entry through the country
 * code that the phone number manager extracts.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.managers.PhoneNumberManager
import io.mbc.domain.mediators.PhoneMediator
import io.mbc.domain.repositories.CountryRepository
import io.mbc.domain.repositories.DictionaryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PhoneMediatorImpl @Inject constructor(
  private val dictionaryRepository: DictionaryRepository,
  private val countryRepository: CountryRepository,
  private val phoneNumberManager: PhoneNumberManager,
) : PhoneMediator {
  override fun getPhones(): Flow<List<PhoneData>> {
    return dictionaryRepository.getPhoneList()
  }

  override fun getDefaultPhoneData(): Flow<PhoneData> {
    return getPhones().map { list ->
      val countryCodeByIp = countryRepository.getCountryCodeByIp()

      // first throws NoSuchElementException when no entry has the IP country code, which fails the
      // flow for its collectors.
      return@map list.first { it.countryCode == countryCodeByIp }
    }
  }

  override suspend fun getPhoneData(phone: String): PhoneData? {
    val countryCode = phoneNumberManager.getCountryCode(phone)
    if (countryCode == null) return null

    // Reads only the current list, the first emission, instead of observing updates; find yields
    // null when no entry has that code.
    return getPhones().first().find { it.countryCode == countryCode }
  }
}
