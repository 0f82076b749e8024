/*
 * Suspending local storage for the list of available language records.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.data.language.LanguageData

interface LanguageLocalDataSource {
    suspend fun get(): List<LanguageData>

    suspend fun put(list: List<LanguageData>)
}
