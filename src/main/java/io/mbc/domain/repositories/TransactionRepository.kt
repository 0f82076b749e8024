/*
 * Pages a cashpoint's transactions by DateTime range and search string, and updatePagingFilter
 * changes those criteria. Suspending calls fetch one transaction, build a summary, and send a
 * report body.
 */
package io.mbc.domain.repositories

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionOperationData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.network.transaction.NwTransactionReportBody
import kotlinx.coroutines.flow.Flow

interface TransactionRepository {

    fun subscribePaging(
        cashpointId: Long,
        currencyList: List<CurrencyData>,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
    ): Flow<PagingData<TransactionData>>

    /**
     * Unlike subscribePaging, it takes no currencyList and returns nothing, but it does take
     * cashpointId.
     */
    fun updatePagingFilter(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
    )

    /**
     * currencyList is needed here too, just as in subscribePaging.
     */
    suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long,
        currencyList: List<CurrencyData>,
    ): TransactionData

    /**
     * Adds brand names and operation kinds to the date range; no currency list is passed.
     */
    suspend fun getTransactionsSummary(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        brandNames: List<String>,
        operations: List<TransactionOperationData>,
    ): TransactionsSummaryData

    suspend fun sendTransactionReport(cashpointId: Long, body: NwTransactionReportBody)
}
