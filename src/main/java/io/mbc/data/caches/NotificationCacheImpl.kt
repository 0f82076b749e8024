/*
 * Keeps notifications in memory as a state flow, ordered newest first by createdAt. Each write
 * locks the mutex, reads the snapshot via getAll, builds a new list and emits it, so concurrent
 * writes are not lost; getAll reads without locking.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.NotificationCache
import io.mbc.domain.entities.data.notification.NotificationData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationCacheImpl @Inject constructor() : NotificationCache {
    private val flow: MutableStateFlow<List<NotificationData>> = MutableStateFlow(emptyList())
    private val mutex: Mutex = Mutex()

    override suspend fun submit(notificationData: NotificationData) {
        mutex.withLock {
            // A stored entry with the same id is dropped so the new one replaces it; e.g. stored
            // ids 1 (createdAt 5) and 2 (createdAt 3), submitting id 2 with createdAt 9 emits [2,
            // 1].
            val currentData: List<NotificationData> = getAll().toMutableList()
            val newData: MutableList<NotificationData> = currentData.filter { it.id != notificationData.id }.toMutableList()
            newData.add(notificationData)
            newData
                .sortedBy { it.createdAt }
                .reversed()
                .toList()
                .also {
                    flow.emit(it)
                }
        }
    }

    override suspend fun submit(list: List<NotificationData>) {
        mutex.withLock {
            val currentData: MutableList<NotificationData> = getAll().toMutableList()
            // Stored entries whose id occurs in list are replaced; every element of list is
            // appended, even repeated ids within it, then all are re-sorted newest first.
            currentData
                .filter { data -> list.find { it.id == data.id } == null}
                .toMutableList()
                .also { it.addAll(list) }
                .sortedBy(NotificationData::createdAt)
                .reversed()
                .toList()
                .also {
                    flow.emit(it)
                }
        }
    }

    override suspend fun remove(notificationId: Long) {
        mutex.withLock {
            val currentData: List<NotificationData> = getAll().toMutableList()
            // Removal keeps the existing order, so no re-sort is needed.
            val newData: List<NotificationData> = currentData
                .filter { it.id != notificationId }
                .toList()
            flow.emit(newData)
        }
    }

    override fun getAll(): List<NotificationData> {
        // A state flow's replay cache always holds its current value, so first() finds one.
        return flow.replayCache.first()
    }

    override suspend fun clear() {
        mutex.withLock {
            flow.emit(emptyList())
        }
    }
}
