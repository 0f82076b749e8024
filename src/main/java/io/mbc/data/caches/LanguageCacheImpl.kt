/*
 * Holds the available languages and the current language in state flows that start as null.
 * Getters read the current value without suspending and return an empty list or null before the
 * first submit, while subscribers wait for a non-null value.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.LanguageCache
import io.mbc.domain.entities.data.language.LanguageData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class LanguageCacheImpl @Inject constructor() : LanguageCache {

    private val flowAll = MutableStateFlow<List<LanguageData>?>(null)
    private val flowCurrent = MutableStateFlow<LanguageData?>(null)

    override suspend fun submitAll(list: List<LanguageData>) {
        flowAll.emit(list)
    }

    override fun getAll(): List<LanguageData> {
        return flowAll.replayCache.firstOrNull() ?: listOf()
    }

    override fun subscribeAll(): Flow<List<LanguageData>> {
        return flowAll
            .filterNotNull()
    }

    override suspend fun submitCurrent(languageData: LanguageData) {
        flowCurrent.emit(languageData)
    }

    override fun getCurrent(): LanguageData? {
        return flowCurrent.replayCache.firstOrNull()
    }

    override fun subscribeCurrent(): Flow<LanguageData> {
        // Collectors get the current language once it is set, then only changes to a different
        // language.
        return flowCurrent
            .filterNotNull()
            .distinctUntilChanged()
    }
}
