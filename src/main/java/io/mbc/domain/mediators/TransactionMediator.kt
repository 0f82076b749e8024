/*
 * Serves transaction history for a cashpoint over a date range: a paged list filtered by search
 * text, a single transaction lookup, a summary narrowed by brand names and operations, and a
 * report sent to an email in a chosen language.
 */
package io.mbc.domain.mediators

import androidx.paging.PagingData
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionOperationData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import kotlinx.coroutines.flow.Flow

interface TransactionMediator {
    fun subscribePaging(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
    ): Flow<PagingData<TransactionData>>

    /**
     * Takes the same four filters as subscribePaging, in the same order.
     */
    fun updatePagingFilter(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
    )

    suspend fun getTransaction(cashpointId: Long, transactionId: Long): TransactionData

    /**
     * Here the dates come before cashpointId, unlike subscribePaging and getTransaction, where
     * cashpointId is first.
     */
    suspend fun getTransactionsSummary(
        dateStart: DateTime,
        dateEnd: DateTime,
        cashpointId: Long,
        brandNames: List<String>,
        operations: List<TransactionOperationData>,
    ): TransactionsSummaryData

    /**
     * Returns nothing; the report goes to the given email in the given language data.
     */
    suspend fun sendTransactionReport(
        dateStart: DateTime,
        dateEnd: DateTime,
        languageData: LanguageData,
        email: String,
        cashpointId: Long,
    )
}
