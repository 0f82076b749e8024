/*
 * Streams TranslationData for one language code and one Translations section at a time.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.translation.Translations
import kotlinx.coroutines.flow.Flow

interface LocalizationMediator {
    fun getTranslations(languageCode: String, section: Translations.Section): Flow<List<TranslationData>>
}
