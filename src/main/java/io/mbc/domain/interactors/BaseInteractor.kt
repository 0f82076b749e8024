/*
 * Declares the shared contract every screen interactor extends. It covers sending analytics
 * events, observing the selected language and network state, and loading translations for a
 * section.
 */
package io.mbc.domain.interactors

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.translation.Translations
import kotlinx.coroutines.flow.Flow

public interface BaseInteractor {

    public fun sendAnalyticEvent(analyticEvent: AnalyticEvent)

    public fun sendAnalyticEvent(analyticEvent: AnalyticNewEvent)

    public fun subscribeCurrentLanguageData(): Flow<LanguageData>

    public fun getTranslations(section: Translations.Section): Flow<List<TranslationData>>

    public fun subscribeNetwork(): Flow<Boolean>

}
