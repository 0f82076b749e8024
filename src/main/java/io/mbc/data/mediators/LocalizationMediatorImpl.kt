/*
 * Keeps translations in step with the selected language. At construction, a collector starts in
 * the mediator scope and reloads all translations for each new language code. collectLatest
 * cancels a load that is still running when the code changes again. getTranslations follows the
 * same selected-language stream and switches to the repository's translations for the requested
 * section.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.repositories.LanguageRepository
import io.mbc.domain.repositories.LocalizationRepository
import io.mbc.domain.translation.Translations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class LocalizationMediatorImpl @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val localizationRepository: LocalizationRepository,
) : BaseMediatorImpl(), LocalizationMediator {

    init {
        // Reload all translations whenever the selected language changes
        mediatorScope.launch {
            languageRepository.subscribeSelectedLanguage()
                .distinctUntilChangedBy(LanguageData::code)
                .collectLatest { localizationRepository.loadAllTranslations(it.code) }
        }
    }

    override fun getTranslations(languageCode: String, section: Translations.Section): Flow<List<TranslationData>> {
        // Translations.None gives a flow that completes without emitting, and the language stream
        // is never touched.
        if (section is Translations.None) return emptyFlow()
        return languageRepository
            .subscribeSelectedLanguage()
            .distinctUntilChangedBy(LanguageData::code)
            .flatMapLatest { localizationRepository.getTranslations(it.code, section) }
    }
}
