/*
 * Launches two concurrent coroutines in the caller's scope: one reads all stored currencies, and
 * the other fetches the remote currency list.
 */
package io.mbc.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CurrencyRequestStartCoroutine(
    private val repository: DictionaryRepositoryImpl
) {

    operator fun invoke(scope: CoroutineScope): Job {
        scope.launch { repository.currencyLocalDataSource.getAll() }
        // Only this job is returned, so joining or cancelling it does not reach the local read.
        return scope.launch { repository.dictionaryRemoteDataSource.getCurrencyList() }
    }
}
