/*
 * Exposes one franchisee's cashouts to the domain layer. It mostly forwards to CashoutRepository
 * with the bound franchiseeId, and it feeds the currency dictionary into the paged list.
 */
package io.mbc.data.mediators

import androidx.paging.PagingData
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.mediators.CashoutMediator
import io.mbc.domain.repositories.CashoutRepository
import io.mbc.domain.repositories.DictionaryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class CashoutMediatorImpl @Inject constructor(
    private val franchiseeId: Long,
    private val dictionaryRepository: DictionaryRepository,
    private val cashoutRepository: CashoutRepository
) : CashoutMediator {

    /**
     * Each new currency list from the dictionary cancels the running paging flow and starts a
     * fresh one. Paging therefore restarts from the beginning when currencies change, and it emits
     * nothing until the first list arrives.
     */
    override fun subscribePaging(searchText: String): Flow<PagingData<CashoutData>> =
        dictionaryRepository.getCurrencyList().flatMapLatest { currencyList ->
            cashoutRepository.subscribePaging(
                franchiseeId = franchiseeId,
                currencyList = currencyList,
                searchText = searchText
            )
        }

    /**
     * Changes the search text through the repository without calling subscribePaging again, so the
     * collector keeps its current subscription.
     */
    override fun updatePagingFilter(searchText: String) =
        cashoutRepository.updatePagingFilter(searchText = searchText)

    override suspend fun getCashoutData(cashoutId: Long): CashoutData =
        cashoutRepository.getCashoutData(cashoutId = cashoutId)

    override suspend fun confirmCashout(cashoutId: Long, code: String) =
        cashoutRepository.confirmCashout(cashoutId = cashoutId, code = code)

    override suspend fun cancelCashout(cashoutId: Long) =
        cashoutRepository.cancelCashout(cashoutId = cashoutId)
}
