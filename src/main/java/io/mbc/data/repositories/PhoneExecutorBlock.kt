/*
 * Wraps the repository's inner PhoneRequest as a suspend block that ignores its scope and starts a
 * new request on each invoke.
 */
package io.mbc.data.repositories

import kotlinx.coroutines.CoroutineScope

internal class PhoneExecutorBlock(
    private val repository: DictionaryRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.PhoneRequest().start()
    }
}
