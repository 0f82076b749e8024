package io.mbc.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.mbc.domain.caches.PromocodeCache
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import io.mbc.domain.repositories.PromoCodeRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Репозиторий для работы с промокодами
 */

internal class PromoCodeRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,

    private val promocodeCache: PromocodeCache,

    ) : PromoCodeRepository {

    /**
     * Holds the most recent source made by the pager factory, so applyPromoCode can invalidate the
     * list that is currently shown. Each new source replaces it.
     */
    private var pagingSource: PromoCodePagingSource? = null

    /**
     * Метод подписывает на обновление списка всех промокодов
     * [franchiseeId] - ID франчайзи
     */
    override suspend fun subscribePromoCodes(franchiseeId: Long): Flow<PagingData<PromoCodeData>> {
        return Pager(config = PagingConfig(PAGE_SIZE),
            pagingSourceFactory = { PromoCodePagingSource(franchiseeId).also { pagingSource = it } }).flow.onStart {
            // Clears the cache before collection starts, so the first load finds no cached items
            // and fetches from the server.
            promocodeCache.clearPromoCodes()
        }
    }

    /**
     * Метод позволяет получить полную информацию об промокоде и
     * условиях его применения по его коду:
     * [recaptchaToken] - токен проверки гугл - капчи
     * [franchiseeId] - ID пользователя
     * [code] - код акции, введённый пользователем
     * [PromoCodeInfoData] - полная информация об промокоде
     */
    override suspend fun getPromocodeInfo(
        recaptchaToken: String,
        franchiseeId: Long,
        code: String,
    ): PromoCodeInfoData {
        val data = coreRemoteDataSource.getPromoCodeInfo(recaptchaToken, franchiseeId, code)

        promocodeCache.submitPromoCodeInfo(data)

        return data
    }

    /**
     * Метод получает информацию об промокоде из кеша
     * [promoCodeId] - ID промокода, информацию о котором необходимо получить
     */
    override fun getPromocodeInfo(promoCodeId: Long): PromoCodeInfoData? {
        return promocodeCache.getPromoCodeInfo(promoCodeId)
    }

    /**
     * Метод позволяет активировать промокод
     * [cashpointId] - ID автомата
     * [promoCodeId] - ID промокода
     */
    override suspend fun applyPromoCode(
        cashpointId: Long,
        promoCodeId: Long,
    ) {
        coreRemoteDataSource.applyPromoCode(cashpointId, promoCodeId)

        promocodeCache.clearPromoCodes()

        // Invalidating makes the pager call the factory again and reload. If no list has been
        // subscribed yet, this does nothing.
        pagingSource?.invalidate()
    }

    /**
     * Пэйджинг класс для подгрузки списка промокодов
     */
    inner class PromoCodePagingSource(private val franchiseeId: Long) : PagingSource<Int, PromoCodeData>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromoCodeData> {
            // Page numbers start at 1. The key is null on the first load. A refresh starts at page
            // 1 as well, so a cache cleared by applyPromoCode is refilled in page order.
            val nextPageNumber = if (params is LoadParams.Refresh) 1 else params.key ?: 1

            // loadSize can differ from PAGE_SIZE. PagingConfig's default initial load is three
            // pages, which is 60 items here.
            val pageSize = PAGE_SIZE

            var list = getCachedList(nextPageNumber, pageSize)

            // A short slice from the cache means this page has not been cached yet. The page is
            // fetched, added to the cache, and then read back from the cache.
            if (list.size < pageSize) {
                val page = coreRemoteDataSource.getPromoCodePage(franchiseeId, nextPageNumber, pageSize)

                promocodeCache.submitPromoCodes(page.list)

                list = getCachedList(nextPageNumber, pageSize)
            }

            return LoadResult.Page(
                data = list,
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = if (list.isNotEmpty() && list.size >= pageSize) nextPageNumber + 1 else null
            )
        }

        /**
         * Returns the page number of the page nearest the anchor, taken from its neighbours' keys.
         * Returns null when there is no anchor, so the refresh starts from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, PromoCodeData>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)

                anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
            }
        }

        private fun getCachedList(nextPageNumber: Int, pageSize: Int): List<PromoCodeData> {
            val list = promocodeCache.getPromoCodeList()

            // For example, page 3 with size 20 gives fromIndex 40, and toIndex is capped at the
            // list size.
            val fromIndex = (nextPageNumber - 1) * pageSize

            val toIndex = (fromIndex + pageSize).coerceAtMost(list.size)

            // When fromIndex equals the size, the sublist is empty. An index beyond the size
            // returns an empty list instead of throwing.
            return if (fromIndex < 0 || fromIndex > list.size) {
                emptyList()
            } else {
                list.subList(fromIndex, toIndex)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }

}
