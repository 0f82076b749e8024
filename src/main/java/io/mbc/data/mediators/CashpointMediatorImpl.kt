/*
 * Gives screens one franchisee's cashpoints, warnings and last viewed cashpoint. Data comes from
 * the franchisee repository, currency lists come from the dictionary, and the viewed id is stored
 * in app preferences. Listing reacts to currency changes, while creation reads the currencies
 * once.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.repositories.FranchiseeRepository
import io.mbc.domain.storages.AppPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class CashpointMediatorImpl @Inject constructor(
    private val franchiseeId: Long,
    private val franchiseeRepository: FranchiseeRepository,
    private val dictionaryRepository: DictionaryRepository,
    private val appPreferenceStorage: AppPreferenceStorage
) : BaseMediatorImpl(), CashpointMediator {

    /**
     * flatMapLatest drops the previous cashpoint subscription whenever a new currency list
     * arrives, so the list is rebuilt against the latest currencies.
     */
    override fun getCashpointList(): Flow<List<CashpointData>> =
        dictionaryRepository.getCurrencyList().flatMapLatest { currencyList ->
            franchiseeRepository.subscribeCashpointList(
                franchiseeId = franchiseeId,
                currencyList = currencyList
            )
        }

    /**
     * Warnings are fetched once per call, not observed, so callers must call again to refresh
     * them.
     */
    override suspend fun getWarnings(): List<WarningData> =
        franchiseeRepository.getWarnings(franchiseeId = franchiseeId)

    override suspend fun markWarningsAsRead(warningIdList: List<Long>) =
        franchiseeRepository.markWarningsAsRead(
            franchiseeId = franchiseeId,
            warningIdList = warningIdList
        )

    /**
     * The value comes from local preferences and not from the server, so it stays on this device
     * only.
     */
    override fun getLastViewedCashpointId(): Long? =
        appPreferenceStorage.getLastViewedCashpointId()

    override fun setLastViewedCashpointId(cashpointId: Long) =
        appPreferenceStorage.setLastViewedCashpointId(cashpointId)

    override suspend fun createCashpoint(currency: String): Long {
        // first() suspends until the dictionary emits and then stops collecting, so creation uses
        // a single snapshot of the currencies. If the dictionary flow completes without emitting,
        // first() throws NoSuchElementException.
        val currencyList = dictionaryRepository.getCurrencyList().first()
        // The returned Long is passed on unchanged from the repository.
        return franchiseeRepository.createCashpoint(
            franchiseeId = franchiseeId,
            currency = currency,
            currencyList = currencyList
        )
    }
}
