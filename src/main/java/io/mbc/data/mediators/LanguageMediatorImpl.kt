/*
 * Keeps the selected language code in memory, reads it from preference storage on first use, and
 * keeps the repository's current language in line with it. The first read of a code also looks up
 * its entry in the repository's first emitted language list, in the background. setLanguage
 * updates memory, then storage, then the repository.
 */
package io.mbc.data.mediators

import android.content.Context
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.repositories.LanguageRepository
import io.mbc.domain.storages.LanguagePreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LanguageMediatorImpl @Inject constructor(
    private val context: Context,
    private val languageRepository: LanguageRepository,
    private val languagePreferenceStorage: LanguagePreferenceStorage,
) : BaseMediatorImpl(), LanguageMediator {

    private var languageCode: String = ""

    override fun subscribeLanguageList(): Flow<List<LanguageData>> = languageRepository.getAvailableLanguages()

    override fun getSelectedLanguageCode(): String {
        // A blank cache means nothing is loaded yet. If storage holds no language, the code stays
        // empty, so every later call reads storage again and starts another lookup.
        if (languageCode.isNotBlank()) return languageCode
        languageCode = languagePreferenceStorage.getLanguage() ?: ""

        // Restore the stored language in the repository in the background
        mediatorScope.launch {
            subscribeLanguageList()
                .first()
                .firstOrNull { it.code == languageCode }
                ?.let { languageRepository.setCurrentLanguage(it) }
        }

        return languageCode
    }

    override suspend fun setLanguage(data: LanguageData) {
        languageCode = data.code
        languagePreferenceStorage.setLanguage(data.code)
        languageRepository.setCurrentLanguage(data)
    }

    override fun subscribeSelectedLanguage(): Flow<LanguageData> =
        languageRepository.subscribeSelectedLanguage()

}
