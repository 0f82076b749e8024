/*
 * Implements LanguagePickerInteractor by passing the language list stream straight through from
 * LanguageMediator. The same mediator is also given to BaseInteractorImpl.
 */
package io.mbc.domain.interactors.general.impl

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.general.LanguagePickerInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LanguagePickerInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    private val languageMediator: LanguageMediator
) : LanguagePickerInteractor, BaseInteractorImpl(localizationMediator, languageMediator) {

    /**
     * Returned as is, with no filtering or deduplication here, so each emission from the mediator
     * reaches the collector.
     */
    override fun subscribeLanguageList(): Flow<List<LanguageData>> =
        languageMediator.subscribeLanguageList()
}
