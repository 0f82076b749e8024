/*
 * Declares storage for the available languages and the current language, each readable as a Flow
 * or a snapshot; getCurrent may return null.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.data.language.LanguageData
import kotlinx.coroutines.flow.Flow

interface LanguageCache {
    fun subscribeCurrent(): Flow<LanguageData>
    fun subscribeAll(): Flow<List<LanguageData>>
    fun getAll(): List<LanguageData>
    fun getCurrent(): LanguageData?

    suspend fun submitCurrent(languageData: LanguageData)
    suspend fun submitAll(list: List<LanguageData>)
}
