package io.mbc.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneRequestStartCoroutine(
    private val repository: DictionaryRepositoryImpl
) {

    operator fun invoke(scope: CoroutineScope): Job {
        scope.launch {
            val savedList = repository.phoneLocalDataSource.getAll()

            repository.dictionaryCache.submitPhoneList(savedList)
        }
        // Both launches run concurrently, so the saved and remote lists can reach the cache in
        // either order.
        return scope.launch {
            val remoteList = repository.dictionaryRemoteDataSource.getPhoneList()

            // The cache gets the remote list before it is stored locally, so it is already visible
            // if putAll fails.
            repository.dictionaryCache.submitPhoneList(remoteList)
            repository.phoneLocalDataSource.putAll(remoteList)
        }
    }
}
