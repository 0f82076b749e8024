/*
 * Supplies currency, sign-up currency, country and phone dictionaries from DictionaryApi through
 * the DictionaryRemoteDataSource interface. Each API call is wrapped in its own
 * SingleSuspendExecutor, built lazily on first access, and every public method goes through
 * execute(). Country and phone lists both read countryExecutor, while the sign-up list combines
 * the currency executor with the sign-up code executor. Phone entries fill gaps in the API data
 * from PhoneNumberManager.
 */
package io.mbc.data.sources.remote

import io.mbc.core.utils.coroutines.SingleSuspendExecutor
import io.mbc.data.network.api.DictionaryApi
import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.data.country.NwCountryData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.network.currency.NwCurrencyCodeData
import io.mbc.domain.managers.PhoneNumberManager
import io.mbc.domain.sources.remote.DictionaryRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DictionaryRemoteDataSourceImpl @Inject constructor(
    private val dictionaryApi: DictionaryApi,
    private val phoneNumberManager: PhoneNumberManager,
) : DictionaryRemoteDataSource {

    private val currencyExecutor: SingleSuspendExecutor<List<CurrencyData>> by lazy {
        SingleSuspendExecutor {
            // The raw currency list is mapped to CurrencyData inside the block, so execute()
            // already yields domain objects.
            dictionaryApi.getCurrencyList().map(::CurrencyData)
        }
    }

    private val signUpCurrencyExecutor: SingleSuspendExecutor<List<NwCurrencyCodeData>> by lazy {
        SingleSuspendExecutor {
            dictionaryApi.getSignUpCurrencyList()
        }
    }

    private val countryExecutor: SingleSuspendExecutor<List<NwCountryData>> by lazy {
        SingleSuspendExecutor {
            dictionaryApi.getCountryList()
        }
    }

    override suspend fun getCurrencyList(): List<CurrencyData> {
        return currencyExecutor.execute()
    }

    override suspend fun getSignUpCurrencyList(): List<CurrencyData> {
        // coroutineScope lets both requests run concurrently; if either fails, the other is
        // cancelled and the exception propagates to the caller.
        return coroutineScope {
            val currencyListDeferred: Deferred<List<CurrencyData>> = async {
                currencyExecutor.execute()
            }
            val singUpCurrencyListDeferred: Deferred<List<NwCurrencyCodeData>> = async {
                signUpCurrencyExecutor.execute()
            }

            val currencyList = currencyListDeferred.await()
            // Codes may be null; a null code matches no currency unless a CurrencyData code is
            // also null.
            val signUpCurrencyCodeList: List<String?> = singUpCurrencyListDeferred.await()
                .map { currencyCodeData ->
                    currencyCodeData.currencyCode
                }

            // Keeps full currency records in their original order, e.g. currencies USD, EUR, GBP
            // with sign-up codes EUR, USD give USD, EUR.
            val result = currencyList
                .filter { currencyData ->
                    currencyData.code in signUpCurrencyCodeList
                }
            result
        }
    }

    override suspend fun getCountryList(): List<CountryData> {
        return countryExecutor.execute()
            .map(::CountryData)
    }

    override suspend fun getPhoneList(): List<PhoneData> {
        // Entries without a country code are dropped first, so the !! below cannot throw.
        return countryExecutor.execute()
            .filter { nwCountryData ->
                nwCountryData.code != null
            }
            .map { nwCountryData ->
                val code = nwCountryData.code!!
                PhoneData(
                    countryCode = code,
                    countryCodeIso3 = nwCountryData.codeIso3,
                    phoneCode = nwCountryData.phoneCode ?: phoneNumberManager.getPhoneCode(code),
                    phoneMask = phoneNumberManager.getMask(code),
                    countryName = nwCountryData.name,
                    language = nwCountryData.locale,
                )
            }
    }

}
