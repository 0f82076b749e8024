/*
 * Serves paged transaction lists for each cashpoint through a cache-backed PagingSource, and
 * passes summary, report and single-transaction calls straight to the remote sources.
 * subscribePaging builds a Paging object and stores it by cashpoint id, so later
 * updatePagingFilter calls reach the same instance. That instance's sources read pages from
 * TransactionCache and fetch from coreRemoteDataSource when a reload is pending or the cache is
 * short. The filter fields live in Paging and are read at load time, so changing them and then
 * invalidating makes the next source fetch with the new values.
 */
package io.mbc.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.mbc.core.utils.DateTime
import io.mbc.domain.caches.TransactionCache
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.transaction.TransactionData
import io.mbc.domain.entities.data.transaction.TransactionOperationData
import io.mbc.domain.entities.data.transaction.TransactionsPageData
import io.mbc.domain.entities.data.transaction.TransactionsSummaryData
import io.mbc.domain.entities.network.transaction.NwTransactionReportBody
import io.mbc.domain.repositories.TransactionRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import io.mbc.domain.sources.remote.ReportRemoteDataSource
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransactionRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val reportRemoteDataSource: ReportRemoteDataSource,
    internal val transactionCache: TransactionCache,
) : TransactionRepository {

    /**
     * Holds the mutable filter and the reload flag that every PagingSource created by its Pager
     * shares.
     */
    inner class Paging(
        val cashpointId: Long,
        private val currencyList: List<CurrencyData>,
        private var dateStart: DateTime,
        private var dateEnd: DateTime,
        private var searchString: String,
    ) {
        private var pagingSource: TransactionPagingSource? = null

        /**
         * Starts true, so the first load of a new subscription always goes to the network.
         */
        internal var needLoadFromNetwork: Boolean = true

        /**
         * Pager calls the factory again after each invalidation, and the factory records the
         * newest source so invalidate() reaches it. Equal pageSize and initialLoadSize keep the
         * (page - 1) * loadSize offsets aligned between refresh and append loads.
         */
        val flow = Pager(
            PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
            ),
            pagingSourceFactory = {
                TransactionPagingSource(
                    cashpointId = cashpointId,
                    currencyList = currencyList,
                    needLoadFromNetwork = { needLoadFromNetwork },
                    onLoadedFromNetwork = {
                        if (needLoadFromNetwork) {
                            // Runs only for the first network success after a reload request. The
                            // cached list is dropped there, before the caller submits the fetched
                            // page, so old filter results don't mix with new ones. Later pages
                            // arrive with the flag false and are submitted without clearing.
                            needLoadFromNetwork = false
                            transactionCache.clear(cashpointId)
                        }
                    },
                ).also {
                    pagingSource = it
                }
            }
        ).flow

        fun updatePagingFilter(
            dateStart: DateTime,
            dateEnd: DateTime,
            searchString: String,
        ) {
            // Network reload is requested when a filter value actually changed, and a pending
            // reload stays requested. Identical values with no pending reload skip invalidation.
            this.needLoadFromNetwork = this.needLoadFromNetwork
                    || this.dateStart != dateStart
                    || this.dateEnd != dateEnd
                    || this.searchString != searchString
            // Assigned before invalidate(), because the next source reads these outer fields when
            // it loads.
            this.dateStart = dateStart
            this.dateEnd = dateEnd
            this.searchString = searchString
            if (this.needLoadFromNetwork) {
                invalidate()
            }
        }

        fun invalidate() {
            // Does nothing if the flow has not been collected yet, since no source exists then.
            pagingSource?.invalidate()
        }

        inner class TransactionPagingSource(
            private val cashpointId: Long,
            private val currencyList: List<CurrencyData>,
            private val needLoadFromNetwork: suspend () -> Boolean,
            private val onLoadedFromNetwork: suspend () -> Unit,
        ) : PagingSource<Int, TransactionData>() {

            /**
             * Keys are 1-based page numbers. If the anchor page has prevKey 2, the refresh key is
             * 3. On a first page with nextKey 2, it is 1. If both keys are null, the result is
             * null and load falls back to page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, TransactionData>): Int? {
                return state.anchorPosition?.let { anchorPosition ->
                    val anchorPage = state.closestPageToPosition(anchorPosition)
                    val prevKey = anchorPage?.prevKey
                    if (anchorPage != null && prevKey != null) {
                        prevKey + 1
                    } else if (anchorPage == null) {
                        null
                    } else {
                        anchorPage.nextKey?.minus(1)
                    }
                }
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionData> {
                // A refresh with a pending reload restarts at page 1, because the cache is about
                // to be cleared. A null key also means page 1.
                val position = if (params is LoadParams.Refresh && needLoadFromNetwork()) 1 else params.key ?: 1
                val perPage = params.loadSize
                var list = getCachedList(position, perPage)
                // Reload from the network when the filter changed or the cache can't fill the page
                if (needLoadFromNetwork() || list.size < perPage) {
                    // Any failure other than cancellation becomes an error page, and the cache is
                    // left untouched.
                    val data: TransactionsPageData = try {
                        coreRemoteDataSource.getTransactionPage(
                            cashpointId,
                            currencyList,
                            dateStart,
                            dateEnd,
                            searchString,
                            position,
                            perPage,
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so coroutine cancellation propagates instead of showing up as a
                        // load error.
                        throw e
                    } catch (e: Throwable) {
                        return LoadResult.Error(e)
                    }
                    onLoadedFromNetwork()
                    transactionCache.submit(cashpointId, data.list)
                    // Re-read from the cache, so the returned page is cut at the same offset as
                    // cache hits.
                    list = getCachedList(position, perPage)
                }

                // A short or empty page ends appending, and page 1 has no previous page.
                return LoadResult.Page(
                    data = list,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (list.isEmpty() || list.size < perPage) null else position + 1
                )
            }

            /**
             * Cuts the page out of the whole cached list. For page 3 of size 20 on 45 items, start
             * is 40 and end is min(60, 45) = 45, giving 5 items. For page 4, start 60 is past 45,
             * so the result is empty. A start equal to the size also yields an empty subList.
             */
            suspend fun getCachedList(pageNumber: Int, pageSize: Int): List<TransactionData> {
                val list = transactionCache.getList(cashpointId)
                val intervalStart = (pageNumber - 1) * pageSize
                val intervalEnd = intervalStart.plus(pageSize).coerceAtMost(list.size)
                return if (intervalStart in 0..list.size) {
                    list.subList(intervalStart, intervalEnd)
                } else {
                    listOf()
                }
            }
        }
    }

    /**
     * One Paging per cashpoint. Subscribing again replaces the entry, so filter updates reach only
     * the newest flow.
     */
    private var mapPaging = hashMapOf<Long, Paging>()

    override fun subscribePaging(
        cashpointId: Long,
        currencyList: List<CurrencyData>,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
    ): Flow<PagingData<TransactionData>> {
        val paging = Paging(cashpointId, currencyList, dateStart, dateEnd, searchString)
        mapPaging[cashpointId] = paging
        return paging.flow
    }

    override fun updatePagingFilter(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        searchString: String,
    ) {
        // Ignored for a cashpoint that was never subscribed.
        mapPaging[cashpointId]?.updatePagingFilter(dateStart, dateEnd, searchString)
    }

    override suspend fun getTransactionsSummary(
        cashpointId: Long,
        dateStart: DateTime,
        dateEnd: DateTime,
        brandNames: List<String>,
        operations: List<TransactionOperationData>,
    ): TransactionsSummaryData {
        return coreRemoteDataSource.getTransactionsSummary(
            cashpointId,
            dateStart,
            dateEnd,
            brandNames,
            operations,
        )
    }

    override suspend fun sendTransactionReport(cashpointId: Long, body: NwTransactionReportBody) {
        reportRemoteDataSource.sendTransactionReport(cashpointId, body)
    }

    override suspend fun getTransaction(
        cashpointId: Long,
        transactionId: Long,
        currencyList: List<CurrencyData>,
    ): TransactionData {
        // A cache hit skips the network. A fetched transaction is submitted to the cache for later
        // lookups.
        return transactionCache.get(transactionId) ?: run {
            coreRemoteDataSource.getTransaction(cashpointId, transactionId, currencyList)
                .also {
                    transactionCache.submit(cashpointId, it)
                }
        }
    }
}
