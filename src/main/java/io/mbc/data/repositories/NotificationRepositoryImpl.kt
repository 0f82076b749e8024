/*
 * Keeps a local notification cache in step with a socket event stream, and pages notifications to
 * the UI from that cache, fetching from the core remote source only when the cache cannot fill a
 * page. Socket events write into the cache and then invalidate the latest paging source, so the
 * Pager builds a new source that reads the updated cache. getNotification reads only the cache, so
 * the notification must already have been loaded by paging or pushed by the socket.
 */
package io.mbc.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.mbc.domain.caches.NotificationCache
import io.mbc.domain.entities.data.notification.NotificationData
import io.mbc.domain.entities.data.notification.NotificationEvent
import io.mbc.domain.repositories.NotificationRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import io.mbc.domain.sources.remote.SocketRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class NotificationRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val socketRemoteDataSource: SocketRemoteDataSource,
    val notificationCache: NotificationCache
) : BaseRepositoryImpl(), NotificationRepository {

    override fun subscribeNotification(franchiseeId: Long): Flow<NotificationEvent> {
        return singleFlow("socket_notification_flow_$franchiseeId") {
            socketRemoteDataSource.subscribeNotification(franchiseeId).onEach { event ->
                when (event.type) {
                    NotificationEvent.Type.CREATE, NotificationEvent.Type.UPDATE -> {
                        // An event with null data leaves the lambda through return@onEach, so it
                        // skips the invalidation as well.
                        notificationCache.submit(event.notificationData ?: return@onEach)
                    }
                    NotificationEvent.Type.DELETE -> {
                        notificationCache.remove(event.notificationData?.id ?: return@onEach)
                    }
                }
                // Invalidating makes the Pager call its factory again, and the new source rereads
                // the cache.
                pagingSource?.invalidate()
            }
        }
    }

    /**
     * Holds only the source most recently created by any Pager's factory, so only that source is
     * invalidated by socket events.
     */
    var pagingSource: NotificationPagingSource? = null

    override fun subscribeNotifications(franchiseeId: Long): Flow<PagingData<NotificationData>> {
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            pagingSourceFactory = {
                NotificationPagingSource(franchiseeId).also {
                    pagingSource = it
                }
            }
        ).flow
    }

    override fun getNotification(notificationId: Long): NotificationData {
        // first throws NoSuchElementException when the id is not in the cache.
        return notificationCache.getAll().first { it.id == notificationId }
    }

    override suspend fun markNotificationAsRead(franchiseeId: Long, notificationId: Long) {
        coreRemoteDataSource.markNotificationAsRead(franchiseeId, notificationId)
    }

    inner class NotificationPagingSource(
        val franchiseeId: Long
    ) : PagingSource<Int, NotificationData>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationData> {
            // Keys are 1-based page numbers, and the first load has no key.
            val page = params.key ?: 1
            val pageSize = params.loadSize
            // Example: with loadSize 20, page 2 and 25 cached items, the slice holds only 5 items,
            // so page 2 is fetched, submitted and the slice is read again.
            val pageList = getCachedList(page, pageSize).let { cachedList ->
                if (cachedList.size < pageSize) {
                    coreRemoteDataSource.getNotificationPage(franchiseeId, page, params.loadSize).list.let {
                        notificationCache.submit(it)
                        getCachedList(page, pageSize)
                    }
                } else {
                    cachedList
                }
            }

            return LoadResult.Page(
                data = pageList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (pageList.isEmpty() || pageList.size < pageSize) null else page + 1
            )
        }

        override fun getRefreshKey(state: PagingState<Int, NotificationData>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.run {
                    // Either branch yields the anchor page's own number.
                    prevKey?.plus(1) ?: nextKey?.minus(1)
                }
            }
        }

        private fun getCachedList(page: Int, pageSize: Int): List<NotificationData> {
            return notificationCache.getAll().run {
                // Example: page 3 with size 20 gives indices 40 up to min(60, size).
                val startIndex = (page - 1) * pageSize
                val endIndex = (pageSize + startIndex).coerceAtMost(size)

                // A start past the end returns an empty list, while a start equal to size gives an
                // empty subList.
                if (startIndex !in 0..size) {
                    return@run emptyList()
                }

                subList(
                    fromIndex = startIndex,
                    toIndex = endIndex,
                )
            }
        }
    }

}
