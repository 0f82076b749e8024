/*
 * Serves player refill transactions: limits, creation and completion go to the remote source, and
 * refill lists are paged through a shared cache. subscribePaging builds a Paging holder and keeps
 * it as the current one, so later filter updates and mutations reach only its latest paging
 * source. Each load slices the requested page out of the cache. When a reload is pending or the
 * slice is short, it fetches that page from the network, adds it to the cache and slices again.
 * The first network fetch after a pending reload clears the cache, so results for new filters
 * replace the old ones instead of being appended.
 */
package io.mbc.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.mbc.domain.caches.RefillPlayerCache
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.refill.player.RefillPlayerData
import io.mbc.domain.entities.data.refill.player.RefillPlayerLimitData
import io.mbc.domain.enums.refill.player.RefillPlayerSortType
import io.mbc.domain.enums.refill.player.RefillPlayerStatus
import io.mbc.domain.repositories.RefillPlayerRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RefillPlayerRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val refillPlayerCache: RefillPlayerCache
) : RefillPlayerRepository {

    /**
     * Holds only the most recently subscribed Paging. Until subscribePaging runs it is null, and
     * filter updates and invalidation do nothing.
     */
    private var paging: Paging? = null

    override suspend fun getRefillPlayerLimitData(currencyData: CurrencyData): RefillPlayerLimitData {
        return coreRemoteDataSource.getRefillPlayerLimitData(currencyData)
    }

    override fun subscribePaging(
        franchiseeId: Long,
        isActive: Boolean,
        searchText: String,
        sortType: RefillPlayerSortType,
        currencyList: List<CurrencyData>
    ): Flow<PagingData<RefillPlayerData>> {
        // Each call replaces the stored Paging, so flows from earlier calls no longer receive
        // filter updates or invalidations.
        return Paging(franchiseeId, currencyList, isActive, searchText, sortType).also { paging = it }.getFlow()
    }

    override fun updatePagingFilter(isActive: Boolean, searchText: String, sortType: RefillPlayerSortType) {
        paging?.updatePagingFilter(isActive, searchText, sortType)
    }

    override fun getRefillPlayer(transactionId: Long): RefillPlayerData? {
        return refillPlayerCache.get(transactionId)
    }

    override suspend fun createRefillPlayer(cashpointId: Long, clientId: Long, amount: Double, currency: String): Long {
        return coreRemoteDataSource.createRefillPlayer(cashpointId, clientId, amount, currency).also {
            // Clearing the cache forces the next load to hit the network, because an empty cache
            // always yields a slice shorter than the page size.
            refillPlayerCache.clear()
            paging?.invalidate()
        }
    }

    override suspend fun completeRefillPlayer(transactionId: Long, status: RefillPlayerStatus) {
        // If the transaction is not cached, nothing is sent to the server. The cashpoint id and
        // transaction id come from the cached entry.
        refillPlayerCache.get(transactionId)?.apply {
            coreRemoteDataSource.completeRefillPlayer(cashpointId, this.transactionId, status)
            refillPlayerCache.clear()
            paging?.invalidate()
        }
    }

    inner class Paging(
        private val franchiseeId: Long,
        private val currencyList: List<CurrencyData>,
        private var isActive: Boolean,
        private var searchText: String,
        private var sortType: RefillPlayerSortType
    ) {

        private lateinit var pagingFlow: Flow<PagingData<RefillPlayerData>>
        private var pagingSource: RefillPlayerPagingSource? = null
        private var needLoadFromNetwork = true

        fun getFlow(): Flow<PagingData<RefillPlayerData>> {
            // The factory runs again after every invalidation, and each new source is stored so
            // that invalidate() targets the live one.
            pagingFlow = Pager(config = PagingConfig(pageSize = 20, initialLoadSize = 20), pagingSourceFactory = {
                RefillPlayerPagingSource(franchiseeId, currencyList, {
                    // This reads the Paging's current flag at call time, not a snapshot taken when
                    // the source was built.
                    needLoadFromNetwork
                }, {
                    // Only the first network fetch after a pending reload clears the cache; later
                    // fetches add pages to what is already cached.
                    if (needLoadFromNetwork) {
                        needLoadFromNetwork = false
                        refillPlayerCache.clear()
                    }
                }).also {
                    pagingSource = it
                }
            }).flow

            return pagingFlow
        }

        fun updatePagingFilter(isActive: Boolean, searchText: String, sortType: RefillPlayerSortType) {
            val areNewFilters =
                this.isActive != isActive || this.searchText != searchText || this.sortType != sortType
            // If the filters are unchanged, no reload is triggered and a pending one stays.
            needLoadFromNetwork = needLoadFromNetwork || areNewFilters
            this.isActive = isActive
            this.searchText = searchText
            this.sortType = sortType

            // Unchanged filters cause no invalidation, so the current list stays as it is.
            if (areNewFilters) {
                invalidate()
            }
        }

        fun invalidate() {
            pagingSource?.invalidate()
        }

        inner class RefillPlayerPagingSource(
            private val franchiseeId: Long,
            private val currencyList: List<CurrencyData>,
            private val needLoadFromNetwork: suspend () -> Boolean,
            private val onLoadedFromNetwork: suspend () -> Unit
        ) : PagingSource<Int, RefillPlayerData>() {

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RefillPlayerData> {
                // A refresh with a pending reload restarts at page 1 and ignores the refresh key,
                // because the cache is about to be cleared.
                val page = if (params is LoadParams.Refresh && needLoadFromNetwork()) 1 else params.key ?: 1
                val pageSize = params.loadSize
                var list = getCachedList(page, pageSize)

                // Hit the network when the filters changed or the cache can't fill the page
                if (needLoadFromNetwork() || list.size < pageSize) {
                    // isActive, searchText and sortType are the enclosing Paging's fields, so each
                    // load uses the latest filters.
                    val fresh = if (!isActive) {
                        coreRemoteDataSource.getRefillPlayerFinishedPage(
                            franchiseeId,
                            page,
                            params.loadSize,
                            searchText,
                            sortType,
                            currencyList
                        )
                    } else {
                        coreRemoteDataSource.getRefillPlayerActivePage(
                            franchiseeId,
                            page,
                            params.loadSize,
                            searchText,
                            sortType,
                            currencyList
                        )
                    }

                    // This must run before submit, so that a pending clear wipes the old items and
                    // not the freshly fetched page.
                    onLoadedFromNetwork()
                    refillPlayerCache.submit(fresh)
                    list = getCachedList(page, pageSize)
                }

                // For example, with pageSize 20 and a 45-item cache, page 3 yields 5 items, so
                // nextKey is null and paging ends.
                return LoadResult.Page(
                    data = list,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (!list.isNullOrEmpty() && list.size >= pageSize) page + 1 else null
                )
            }

            /**
             * Re-derives the anchor page from its neighbour's key, either prevKey + 1 or nextKey −
             * 1.
             */
            override fun getRefreshKey(state: PagingState<Int, RefillPlayerData>): Int? {
                return state.anchorPosition?.let { position ->
                    state.closestPageToPosition(position)?.prevKey?.plus(1)
                        ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
                }
            }

            /**
             * For example, page 2 with size 20 and 30 cached items returns indices 20 until 30,
             * which is 10 items. Page 3 starts at 40, past the end, so it returns an empty list.
             */
            fun getCachedList(page: Int, pageSize: Int): List<RefillPlayerData> {
                val list = refillPlayerCache.getList()
                val firstItemIndex = (page - 1) * pageSize
                val lastItemIndex = minOf(firstItemIndex + pageSize, list.size)

                return if (firstItemIndex >= 0 && firstItemIndex <= list.size) {
                    list.subList(firstItemIndex, lastItemIndex)
                } else {
                    listOf()
                }
            }
        }
    }
}
