/*
 * Caches promo codes in a state flow and promo code details in a map keyed by id. Code list writes
 * are serialized by the mutex and replace entries by id; detail writes and reads go straight to
 * the map without the lock.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.PromocodeCache
import io.mbc.domain.entities.data.promo.code.PromoCodeData
import io.mbc.domain.entities.data.promo.code.PromoCodeInfoData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PromocodeCacheImpl @Inject constructor() : PromocodeCache {
    private val flowPromoCodeList: MutableStateFlow<List<PromoCodeData>> = MutableStateFlow(emptyList())
    private val promoCodeInfoMap: HashMap<Long, PromoCodeInfoData> = hashMapOf()
    private val mutex: Mutex = Mutex()

    override suspend fun submitPromoCodes(list: List<PromoCodeData>) {
        mutex.withLock {
            val promoCodes: MutableList<PromoCodeData> = getPromoCodeList().toMutableList()
            // Entries whose id occurs in list are removed and all of list is appended after the
            // survivors, unsorted, so updated codes move to the end.
            promoCodes
                .filter { data -> list.find { it.id == data.id } == null }
                .toMutableList()
                .also { it.addAll(list) }
                .also {
                    flowPromoCodeList.emit(it)
                }
        }
    }

    override fun getPromoCodeList(): List<PromoCodeData> {
        return flowPromoCodeList.replayCache.firstOrNull() ?: emptyList()
    }

    override suspend fun clearPromoCodes() {
        mutex.withLock {
            flowPromoCodeList.emit(emptyList())
        }
    }

    override fun submitPromoCodeInfo(promocodeInfoData: PromoCodeInfoData) {
        // A later call with the same id overwrites the earlier details.
        promoCodeInfoMap[promocodeInfoData.id] = promocodeInfoData
    }

    override fun getPromoCodeInfo(id: Long): PromoCodeInfoData? {
        return promoCodeInfoMap[id]
    }
}
