/*
 * Forwards transaction queries and report requests to the transaction repository and adds data the
 * callers don't supply. Paging and single-transaction lookups first read the current currency list
 * from the dictionary repository and pass it along. The report request is packed into a network
 * body with a fixed brand id list. updatePagingFilter hands new filter values straight to the
 * repository and returns no new flow.
 */
package io.mbc.data.mediators

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionOperationData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.network.transaction.NwTransactionReportBody
import io.mbc.domain.mediators.TransactionMediator
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.repositories.TransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class TransactionMediatorImpl @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val dictionaryRepository: DictionaryRepository,
) : TransactionMediator {

    override suspend fun getTransactionsSummary(
        dateStart: DateTime,
        dateEnd: DateTime,
        cashpointId: Long,
        brandNames: List<String>,
        operations: List<TransactionOperationData>,
    ): TransactionsSummaryData {
        return transactionRepository.getTransactionsSummary(
            cashpointId = cashpointId,
            dateStart = dateStart,
            dateEnd = dateEnd,
            brandNames = brandNames,
            operations = operations,
        )
    }

    override fun subscribePaging(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String
    ): Flow<PagingData<TransactionData>> = flow {
        // The flow is cold, so the currency list is read only when a collector starts. Only its
        // first emission is used, so later dictionary updates don't reach a paging stream that is
        // already running.
        val currencies = dictionaryRepository.getCurrencyList().first()
        // emitAll keeps this flow open as long as the repository's paging flow, so a collector
        // sees every PagingData it emits.
        emitAll(
            transactionRepository.subscribePaging(
                cashpointId = cashpointId,
                currencyList = currencies,
                dateStart = dateStart,
                dateEnd = dateEnd,
                searchString = searchString
            )
        )
    }

    override fun updatePagingFilter(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String
    ) {
        transactionRepository.updatePagingFilter(
            cashpointId = cashpointId,
            dateStart = dateStart,
            dateEnd = dateEnd,
            searchString = searchString,
        )
    }

    override suspend fun sendTransactionReport(
        dateStart: DateTime,
        dateEnd: DateTime,
        languageData: LanguageData,
        email: String,
        cashpointId: Long
    ) {
        // The language is reduced to its code for the locale field, and the brand id list is
        // always the single value 1.
        transactionRepository.sendTransactionReport(
            cashpointId,
            NwTransactionReportBody(
                dateStart = dateStart,
                dateEnd = dateEnd,
                locale = languageData.code,
                email = email,
                brandIds = listOf(1L)
            )
        )
    }

    override suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long,
    ): TransactionData {
        // Reads the currency list once per call and suspends until the dictionary flow emits. If
        // that flow completes without a value, first throws NoSuchElementException.
        val currencies = dictionaryRepository.getCurrencyList().first()
        return transactionRepository.getTransaction(
            cashpointId = cashpointId,
            transactionId = transactionId,
            currencyList = currencies
        )
    }
}
