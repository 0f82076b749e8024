/*
 * Suspending local storage for translation records by language code. A read covers a whole
 * language or only chosen keys, and removal goes by key list without a language code.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.entities.TranslationData

interface LocalizationLocalDataSource {

    suspend fun get(languageCode: String): List<TranslationData>

    suspend fun get(
        languageCode: String,
        keyList: List<String>
    ): List<TranslationData>

    suspend fun put(languageCode: String, list: List<TranslationData>)

    suspend fun remove(keyList: List<String>)
}
