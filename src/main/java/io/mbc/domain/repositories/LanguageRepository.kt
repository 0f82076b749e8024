/*
 * Streams the selected language and the available languages as Flows. setCurrentLanguage is the
 * only suspending call, and it takes a LanguageData.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.language.LanguageData
import kotlinx.coroutines.flow.Flow

interface LanguageRepository {

    fun subscribeSelectedLanguage(): Flow<LanguageData>
    fun getAvailableLanguages(): Flow<List<LanguageData>>
    suspend fun setCurrentLanguage(data: LanguageData)
}
