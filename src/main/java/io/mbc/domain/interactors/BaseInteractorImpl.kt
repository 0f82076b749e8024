/*
 * Implements BaseInteractor by delegating to the language and localization mediators and to the
 * analytics and network managers. The mediators arrive through the constructor, while the managers
 * are field-injected after construction.
 */
package io.mbc.domain.interactors

import dagger.Lazy
import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.NetworkManager
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.translation.Translations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public open class BaseInteractorImpl @Inject constructor(
    private val localizationMediator: LocalizationMediator,
    private val languageMediator: LanguageMediator
) : BaseInteractor {

    /**
     * Wrapped in Lazy, so the AnalyticsManager is only obtained on the first get() call inside
     * sendAnalyticEvent.
     */
    @Inject
    lateinit var analyticsManager: Lazy<AnalyticsManager>

    /**
     * Field injection runs after the constructor. Calling subscribeNetwork before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    override fun getTranslations(section: Translations.Section): Flow<List<TranslationData>> {
        // The selected language code is read once, when this method is called, and is then handed
        // to the localization mediator together with the section.
        return localizationMediator.getTranslations(languageMediator.getSelectedLanguageCode(), section)
    }

    override fun subscribeCurrentLanguageData(): Flow<LanguageData> {
        return languageMediator.subscribeSelectedLanguage()
    }

    override fun subscribeNetwork(): Flow<Boolean> {
        return networkManager.subscribe()
    }

    override fun sendAnalyticEvent(analyticEvent: AnalyticEvent) {
        analyticsManager.get().sendEvent(analyticEvent)
    }

    override fun sendAnalyticEvent(analyticEvent: AnalyticNewEvent) {
        analyticsManager.get().sendEvent(analyticEvent)
    }

}
