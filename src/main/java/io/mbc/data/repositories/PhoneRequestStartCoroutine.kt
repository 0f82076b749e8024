package io.mbc.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneRequestStartCoroutine(
    private val repository: DictionaryRepositoryImpl
) {

    operator fun invoke(scope: CoroutineScope): Job {
        val localJob = scope.launch {
            val savedList = repository.phoneLocalDataSource.getAll()

            repository.dictionaryCache.submitPhoneList(savedList)
        }
        // Both launches run concurrently, but the remote list reaches the cache only after the
        // saved list has been submitted.
        return scope.launch {
            val remoteList = repository.dictionaryRemoteDataSource.getPhoneList()
            localJob.join()

            // The cache gets the remote list before it is stored locally, so it is already visible
            // if putAll fails.
            repository.dictionaryCache.submitPhoneList(remoteList)
            repository.phoneLocalDataSource.putAll(remoteList)
        }
    }
}
