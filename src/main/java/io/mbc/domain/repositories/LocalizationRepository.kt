/*
 * loadAllTranslations suspends for one language code. getTranslations returns a Flow of
 * TranslationData for a language code and a Translations.Section.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.translation.Translations
import kotlinx.coroutines.flow.Flow

interface LocalizationRepository {

    suspend fun loadAllTranslations(languageCode: String)

    fun getTranslations(
        languageCode: String,
        section: Translations.Section,
    ): Flow<List<TranslationData>>
}
