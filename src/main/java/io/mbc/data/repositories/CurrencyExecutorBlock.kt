/*
 * Wraps the repository's inner CurrencyRequest as a suspend block that ignores its scope and
 * starts a new request on each invoke.
 */
package io.mbc.data.repositories

import kotlinx.coroutines.CoroutineScope

internal class CurrencyExecutorBlock(
    private val repository: DictionaryRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.CurrencyRequest().start()
    }
}
