/*
 * Serves a paged cashout list, a live cashout count, and confirm/cancel actions, all backed by the
 * shared CashoutCache. Pages are cut from the cache and refetched from the network when a reload
 * is flagged or the cache cannot fill a page. Socket updates, confirmations and cancellations
 * write to the cache and then invalidate the current paging source, so the Pager rebuilds from the
 * cache. The paging flow and the count executor are created once and reused. updatePagingFilter
 * only has an effect after the paging flow has been collected, because that collection creates the
 * Paging instance.
 */
package io.mbc.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import io.mbc.core.utils.coroutines.SingleSuspendToFlowExecutor
import io.mbc.domain.caches.CashoutCache
import io.mbc.domain.entities.data.cashout.CashoutData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.repositories.CashoutRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import io.mbc.domain.sources.remote.SocketRemoteDataSource
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class CashoutRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val socketRemoteDataSource: SocketRemoteDataSource,
    private val cashoutCache: CashoutCache
) : BaseRepositoryImpl(), CashoutRepository {

    /**
     * Built on the first subscribePaging call; later calls return it whatever arguments they pass.
     */
    private var flow: Flow<PagingData<CashoutData>>? = null
    /**
     * Assigned only when the channelFlow starts collecting, so it is null until then and replaced
     * on each upstream restart.
     */
    private var paging: Paging? = null
    private var cashoutCountExecutor: SingleSuspendToFlowExecutor<Int>? = null
    private val cashoutCountLock = ReentrantLock()

    override fun subscribePaging(
        franchiseeId: Long, currencyList: List<CurrencyData>, searchText: String
    ): Flow<PagingData<CashoutData>> {
        var flow = flow
        // onCompletion sits after shareIn, so each downstream collector that finishes resets the
        // filter to the empty text, which invalidates only if the text differed.
        if (flow == null) {
            // cachedIn keeps loaded pages in repositoryScope. shareIn replays the latest
            // PagingData to new collectors and keeps upstream alive 5000 ms after the last one
            // leaves; after that a new collection builds a fresh Paging and socket subscription.
            flow = channelFlow<PagingData<CashoutData>> {
                Paging(
                    franchiseeId, currencyList, searchText
                ).also { paging ->
                    this@CashoutRepositoryImpl.paging = paging
                    launch {
                        paging.getFlow().collect { send(it) }
                    }
                    launch {
                        socketRemoteDataSource.subscribeCashout(
                            franchiseeId,
                            currencyList
                        ).collect {
                            cashoutCache.submitCashout(it)
                            // The new socket item is already in the cache, so invalidating makes
                            // the Pager reload pages that include it.
                            paging.invalidate()
                        }
                    }
                }
            }.cachedIn(repositoryScope)
                .shareIn(repositoryScope, SharingStarted.WhileSubscribed(5 * 1000), 1)
                .onCompletion { paging?.updatePagingFilter("") }
                .also { this.flow = it }
        }
        return flow
    }

    override fun updatePagingFilter(searchText: String) {
        // Does nothing until the paging flow has been collected at least once.
        paging?.updatePagingFilter(searchText)
    }

    override fun subscribeCashoutCount(franchiseeId: Long): Flow<Int> {
        var executor = cashoutCountExecutor
        if (executor == null) {
            // Re-reads the field under the lock so that concurrent first callers create only one
            // executor.
            cashoutCountLock.withLock {
                executor = cashoutCountExecutor
                if (executor == null) {
                    executor = SingleSuspendToFlowExecutor(
                        suspendPushToFlow = { CashoutCountRequest().start(franchiseeId) },
                        flow = cashoutCache.subscribeTotalCount(),
                        scope = repositoryScope
                    ).also { cashoutCountExecutor = it }
                }
            }
        }
        return executor!!.execute()
    }

    /**
     * Writes the count into the cache from two sources: a one-off REST fetch and the socket
     * stream. Callers read it through cashoutCache.subscribeTotalCount().
     */
    inner class CashoutCountRequest {
        fun start(franchiseeId: Long) {
            repositoryScope.launch {
                launch {
                    val totalAmount = coreRemoteDataSource.getCashoutCount(franchiseeId)
                    cashoutCache.setCashoutCount(totalAmount)
                }
                launch {
                    // launchIn(repositoryScope) runs this collection in repositoryScope rather
                    // than as a child of the enclosing launch.
                    socketRemoteDataSource.subscribeCashoutsCount(franchiseeId)
                        .onEach { cashoutCache.setCashoutCount(it) }
                        .launchIn(repositoryScope)
                }
            }
        }
    }

    override suspend fun getCashoutData(cashoutId: Long): CashoutData {
        // Looks only in the cache, and first throws NoSuchElementException when the id is not
        // cached.
        return cashoutCache.cashoutList.first { it.id == cashoutId }
    }

    override suspend fun confirmCashout(cashoutId: Long, code: String) {
        try {
            coreRemoteDataSource.confirmCashout(cashoutId, code)
            // Removal happens only after the server call returns normally.
            cashoutCache.removeCashout(cashoutId)
        } finally {
            // Invalidation runs even if confirmation throws; the item stays cached then.
            paging?.invalidate()
        }
    }

    override suspend fun cancelCashout(cashoutId: Long) {
        // Without a finally block, a failure here skips both the cache removal and the
        // invalidation.
        coreRemoteDataSource.cancelCashout(cashoutId)
        cashoutCache.removeCashout(cashoutId)
        paging?.invalidate()
    }

    inner class Paging(
        private val franchiseeId: Long,
        private val currencyList: List<CurrencyData>,
        private var searchText: String
    ) {

        /**
         * Starts true, so the first refresh goes to the network and replaces the cached list.
         */
        private var needLoadFromNetwork = true
        private var pagingFlow: Flow<PagingData<CashoutData>>? = null
        private var pagingSource: CashoutPagingSource? = null

        fun getFlow(): Flow<PagingData<CashoutData>> {
            // initialLoadSize equals pageSize, which keeps the (page - 1) * loadSize slicing
            // aligned between refresh and append loads.
            return Pager(
                config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                pagingSourceFactory = {
                    CashoutPagingSource(
                        franchiseeId = franchiseeId,
                        currencyList = currencyList,
                        needLoadFromNetwork = { needLoadFromNetwork },
                        onLoadedFromNetwork = {
                            if (needLoadFromNetwork) {
                                // Cleared once per reload request, and before submitCashouts, so
                                // only the first network page after a reload wipes stale entries.
                                needLoadFromNetwork = false
                                cashoutCache.clearCashouts()
                            }
                        }
                    ).also { pagingSource = it }
                }
            ).flow
                .also { pagingFlow = it }
        }

        fun updatePagingFilter(searchText: String) {
            // An unchanged search text neither invalidates nor cancels a pending network reload.
            val needLoad = this.searchText != searchText
            // The OR keeps a reload that is still pending when the text has not changed.
            needLoadFromNetwork = needLoadFromNetwork || needLoad
            this.searchText = searchText
            if (needLoad) invalidate()
        }

        fun invalidate() {
            pagingSource?.invalidate()
        }

        inner class CashoutPagingSource(
            val franchiseeId: Long,
            val currencyList: List<CurrencyData>,
            private val needLoadFromNetwork: suspend () -> Boolean,
            private val onLoadedFromNetwork: suspend () -> Unit
        ) : PagingSource<Int, CashoutData>() {

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashoutData> {
                // A refresh with a pending reload restarts at page 1. Otherwise the key is used,
                // defaulting to 1: a refresh with key 3 and the flag set loads page 1.
                val page = if (params is LoadParams.Refresh && needLoadFromNetwork()) 1 else params.key ?: 1
                val loadSize = params.loadSize

                var list = getCachedList(page = page, loadSize = loadSize)

                // Go to the network when a reload is requested or the cache can't fill the page
                if (needLoadFromNetwork() || list.size < loadSize) {

                    // On failure the cache and the flag stay untouched and Paging receives the
                    // error.
                    val loaded = try {
                        coreRemoteDataSource.getCashoutPage(
                            franchiseeId = franchiseeId,
                            searchText = searchText,
                            page = page,
                            size = loadSize,
                            currencyList = currencyList
                        ).items
                    } catch (e: Exception) {
                        return LoadResult.Error(e)
                    }
                    // Must run before submitCashouts, or the clear would also wipe the page just
                    // fetched.
                    onLoadedFromNetwork()
                    cashoutCache.submitCashouts(loaded)

                    // Re-slices the cache instead of using the loaded items directly, so the page
                    // comes from the same index window as cached reads.
                    list = getCachedList(page = page, loadSize = loadSize)
                }

                // With loadSize 20, page 2 returning 20 items gives prevKey 1 and nextKey 3. Any
                // shorter page ends appending.
                return LoadResult.Page(
                    data = list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (list.isEmpty() || list.size < loadSize) null else page + 1
                )
            }

            override fun getRefreshKey(state: PagingState<Int, CashoutData>): Int? {
                val key = state.anchorPosition ?: return null
                val closestPage = state.closestPageToPosition(key)
                // Recovers the anchor page's key: prevKey 2 gives 3; on the first page, where
                // prevKey is null, nextKey 2 gives 1.
                return closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
            }

            private fun getCachedList(page: Int, loadSize: Int): List<CashoutData> {
                val list = cashoutCache.cashoutList
                // For page 3 and loadSize 20 the window is 40 to 60. With 45 cached items, to is
                // capped at 45 and 5 items are returned. If start is past the list size, the
                // result is empty.
                val start = (page - 1) * loadSize
                val end = start + loadSize
                var to = end

                if (to > list.size) to = list.size

                return if (start in 0..list.size) list.subList(start, to)
                else emptyList()
            }
        }
    }
}
