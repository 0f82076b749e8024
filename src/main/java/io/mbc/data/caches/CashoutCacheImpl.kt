/*
 * Keeps cashouts in memory as one list, newest first, held in a state flow, plus a separately
 * stored total count. Every list change runs under one mutex, reading the current list and
 * emitting a rebuilt one; entries are matched by id, so a submitted cashout replaces any held one
 * with the same id.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.CashoutCache
import io.mbc.domain.entities.data.cashout.CashoutData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CashoutCacheImpl @Inject constructor(): CashoutCache {

    private val flowCashoutList = MutableStateFlow<List<CashoutData>>(emptyList())

    private val flowTotalCount = MutableStateFlow<Int?>(null)

    private val mutex = Mutex()

    override suspend fun submitCashout(cashoutData: CashoutData) {
        // The lock keeps read-then-emit atomic; two unlocked submits could each start from the
        // same old list, and one would be lost.
        mutex.withLock {
            flowCashoutList.emit(cashoutList
                .filter { it.id != cashoutData.id }
                .plus(cashoutData)
                .sortedBy { it.createAt.millis }
                .reversed()
            )
        }
    }

    override suspend fun submitCashouts(list: List<CashoutData>) {
        mutex.withLock {
            // Example: held ids 1 and 2 plus incoming 2 and 3 give the old 1 with the new 2 and 3,
            // ordered by creation time descending.
            flowCashoutList.emit(cashoutList
                .filter { item -> list.none { it.id == item.id } }
                .plus(list)
                .sortedBy { it.createAt.millis }
                .reversed()
            )
        }
    }

    override suspend fun removeCashout(cashoutId: Long) {
        mutex.withLock {
            val list = flowCashoutList.replayCache.firstOrNull() ?: listOf()
            flowCashoutList.emit(list.filter { it.id != cashoutId })
        }
    }

    override suspend fun clearCashouts() {
        mutex.withLock {
            flowCashoutList.emit(emptyList())
        }
    }

    override val cashoutList: List<CashoutData> get() = flowCashoutList.replayCache.firstOrNull() ?: listOf()

    override suspend fun setCashoutCount(count: Int) {
        flowTotalCount.emit(count)
    }

    override val totalCount: Int? get() = flowTotalCount.replayCache.firstOrNull()

    /**
     * Skips the initial null, so subscribers get nothing until a count is set.
     */
    override fun subscribeTotalCount(): Flow<Int> = flowTotalCount.filterNotNull().distinctUntilChanged()
}
