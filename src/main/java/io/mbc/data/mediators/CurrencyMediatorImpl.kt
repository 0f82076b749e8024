/*
 * Picks a default currency for a phone's country, alongside plain passthroughs of the currency
 * dictionary. The phone's country code is matched to a JVM locale, and the locale's ISO currency
 * code is then looked up in the dictionary list. The sign-up default narrows that result to the
 * sign-up list and falls back to a fixed code.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.mediators.CurrencyMediator
import io.mbc.domain.repositories.DictionaryRepository
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

internal class CurrencyMediatorImpl @Inject constructor(
    private val currencyRepository: DictionaryRepository,
) : CurrencyMediator {

    override fun getCurrencyList(): Flow<List<CurrencyData>> =
        currencyRepository.getCurrencyList()

    override suspend fun getSignUpCurrencyList(): List<CurrencyData> =
        currencyRepository.getSignUpCurrencyList()

    override fun getDefaultCurrency(phoneData: PhoneData): Flow<CurrencyData?> {
        // Takes the first installed locale whose country equals the enum name, ignoring case. For
        // example, a code named BD matches a locale with country BD. If no locale matches,
        // instance stays null and every emission below is null.
        val locale = Locale.getAvailableLocales()
            .firstOrNull { it.country.equals(other = phoneData.countryCode.name, ignoreCase = true) }
        val instance: Currency? = locale?.let { Currency.getInstance(it) }

        // A new value is emitted for each dictionary update: the entry whose code equals the ISO
        // currency code, or null when there is none.
        return currencyRepository.getCurrencyList().flatMapConcat { currencyList ->
            val currency = currencyList.firstOrNull { instance != null && it.code == instance.currencyCode }
            flowOf(currency)
        }
    }

    override suspend fun getDefaultSignUpCurrency(phoneData: PhoneData): CurrencyData? {
        val currencyList: List<CurrencyData> = getSignUpCurrencyList()
        // Only the first emission is taken, so this suspends until the dictionary emits once.
        val defaultCurrency: CurrencyData? = getDefaultCurrency(phoneData).first()
        val findWithCurrency: CurrencyData? =
            if (defaultCurrency != null && currencyList.any { it.code == defaultCurrency.code }) {
                defaultCurrency
            } else {
                currencyList.firstOrNull { it.code == DEFAULT_CURRENCY_NAME }
            }

        return findWithCurrency
    }

    companion object {
        private const val DEFAULT_CURRENCY_NAME = "BDT"
    }
}
