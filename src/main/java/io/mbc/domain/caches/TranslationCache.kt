/*
 * Declares translation storage split by Translations.Section, readable as a Flow or a snapshot.
 * submit takes a list with no section, while submitSection writes the list for one section.
 */
package io.mbc.domain.caches

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.translation.Translations
import kotlinx.coroutines.flow.Flow

interface TranslationCache {
    fun subscribeSection(section: Translations.Section): Flow<List<TranslationData>>
    fun getSection(section: Translations.Section): List<TranslationData>

    suspend fun submit(translationList: List<TranslationData>)
    suspend fun submitSection(section: Translations.Section, translationList: List<TranslationData>)
}
