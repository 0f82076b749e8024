/*
 * Fetches translations that match a request body, and fetches the available languages. Both
 * results use the same types as the local localization and language stores.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody

interface LocalizationRemoteDataSource {

    suspend fun getActualTranslations(body: NwTranslationActualBody): List<TranslationData>

    suspend fun getAvailableLanguages(): List<LanguageData>
}
