/*
 * Serves currency, country and phone dictionary lists as flows, plus a sign-up currency list
 * fetched straight from the remote source. Each flowing list has a lazily built
 * SingleSuspendToFlowExecutor, which is given a request's start as its suspend action, the
 * matching cache subscription as its flow, and repositoryScope. Each request reads the local store
 * and the remote source concurrently and submits both results to DictionaryCache, the remote one
 * last. It then stores the remote list locally, so the three flows receive data only through the
 * cache.
 */
package io.mbc.data.repositories

import io.mbc.core.utils.coroutines.SingleSuspendToFlowExecutor
import io.mbc.data.caches.DictionaryCache
import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.sources.local.CountryLocalDataSource
import io.mbc.domain.sources.local.CurrencyLocalDataSource
import io.mbc.domain.sources.local.PhoneLocalDataSource
import io.mbc.domain.sources.remote.DictionaryRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DictionaryRepositoryImpl @Inject constructor(
    internal val dictionaryRemoteDataSource: DictionaryRemoteDataSource,
    internal val countryLocalDataSource: CountryLocalDataSource,
    internal val phoneLocalDataSource: PhoneLocalDataSource,
    internal val currencyLocalDataSource: CurrencyLocalDataSource,
    internal val dictionaryCache: DictionaryCache
) : BaseRepositoryImpl(), DictionaryRepository {

    /**
     * Built on first access. Empty lists are filtered out, so an empty local read is never
     * emitted. distinctUntilChanged drops a submission equal to the previous one: if local and
     * remote both return [USD, EUR], subscribers get one emission.
     */
    private val currencyExecutor: SingleSuspendToFlowExecutor<List<CurrencyData>> by lazy {
        SingleSuspendToFlowExecutor(
            { CurrencyRequest().start() },
            dictionaryCache.subscribeCurrencyList()
                .filter { it.isNotEmpty() }
                .map { list -> list }
                .distinctUntilChanged(),
            repositoryScope
        )
    }

    private val countryExecutor: SingleSuspendToFlowExecutor<List<CountryData>> by lazy {
        SingleSuspendToFlowExecutor(
            { CountryRequest().start() },
            dictionaryCache.subscribeCountryList()
                .filter { it.isNotEmpty() }
                .map { list -> list }
                .distinctUntilChanged(),
            repositoryScope
        )
    }

    private val phoneExecutor: SingleSuspendToFlowExecutor<List<PhoneData>> by lazy {
        SingleSuspendToFlowExecutor(
            { PhoneRequest().start() },
            dictionaryCache.subscribePhoneList()
                .filter { it.isNotEmpty() }
                .map { list -> list }
                .distinctUntilChanged(),
            repositoryScope
        )
    }

    override fun getCurrencyList(): Flow<List<CurrencyData>> =
        currencyExecutor.execute()

    /**
     * Not cached or persisted, so each call goes to the remote source.
     */
    override suspend fun getSignUpCurrencyList(): List<CurrencyData> =
        dictionaryRemoteDataSource.getSignUpCurrencyList()

    override fun getCountryList(): Flow<List<CountryData>> =
        countryExecutor.execute()

    override fun getPhoneList(): Flow<List<PhoneData>> =
        phoneExecutor.execute()


    internal inner class CurrencyRequest {

        suspend fun start() {
            // coroutineScope makes start return only after both children finish. If either child
            // throws, the other is cancelled and the exception propagates out of start.
            coroutineScope {

                // Runs concurrently with the remote read; the remote list is submitted after this
                // one finishes, so it is never replaced by the stored list.
                val localRead = launch {
                    currencyLocalDataSource.getAll().also {
                        dictionaryCache.submitCurrencyList(it)
                    }
                }

                launch {
                    dictionaryRemoteDataSource.getCurrencyList().also {
                        localRead.join()
                        dictionaryCache.submitCurrencyList(it)
                        // Written after the cache submission, so subscribers get the remote list
                        // before the local write completes. If the remote call fails, nothing is
                        // written.
                        currencyLocalDataSource.putAll(it)
                    }
                }
            }
        }
    }

    internal inner class CountryRequest {
        suspend fun start() {
            coroutineScope {

                // Same ordering as CurrencyRequest: the remote country branch joins this job
                // before submitting, so the remote list stays last in the cache.
                val localRead = launch {
                    countryLocalDataSource.getAll().also {
                        dictionaryCache.submitCountryList(it)
                    }
                }

                launch {
                    dictionaryRemoteDataSource.getCountryList().also {
                        localRead.join()
                        dictionaryCache.submitCountryList(it)
                        countryLocalDataSource.putAll(it)
                    }
                }
            }
        }
    }

    internal inner class PhoneRequest {

        suspend fun start() {
            coroutineScope {
                // The remote phone branch joins this job, which keeps the stored list from
                // overwriting the remote one.
                val localRead = launch {
                    phoneLocalDataSource.getAll().also {
                        dictionaryCache.submitPhoneList(it)
                    }
                }

                launch {
                    dictionaryRemoteDataSource.getPhoneList().also {
                        localRead.join()
                        dictionaryCache.submitPhoneList(it)
                        phoneLocalDataSource.putAll(it)
                    }
                }
            }
        }
    }
}
