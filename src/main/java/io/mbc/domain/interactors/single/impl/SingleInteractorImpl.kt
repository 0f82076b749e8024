/*
 * Implements SingleInteractor by handing each call to the injected mediators, managers and
 * preference storage. The main work is in awaitIsTranslationsLoaded. It refreshes remote config
 * and makes sure a language is selected, choosing one from the country found by IP when none is
 * stored. It then loads three translation sections in parallel and returns once each has produced
 * its first value.
 */
package io.mbc.domain.interactors.single.impl

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.interactors.single.SingleInteractor
import io.mbc.domain.managers.NetworkManager
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.CountryMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.UpdateMediator
import io.mbc.domain.storages.UserPreferenceStorage
import io.mbc.domain.translation.Translations
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first

class SingleInteractorImpl @Inject constructor(
    private val localizationMediator: LocalizationMediator,
    private val languageMediator: LanguageMediator,
    private val countryMediator: CountryMediator,
    private val authMediator: AuthMediator,
    private val updateMediator: UpdateMediator,
    private val networkManager: NetworkManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val userPreferenceStorage: UserPreferenceStorage
) : SingleInteractor {

    companion object {
        private const val DEFAULT_LANGUAGE = "EN"
    }

    /**
     * Callers use the return of this method as the signal that startup translations are ready. Any
     * failure in the steps below is rethrown to them.
     */
    override suspend fun awaitIsTranslationsLoaded() {
        remoteConfigManager.refresh()
        var languageCode = languageMediator.getSelectedLanguageCode()
        // No language chosen yet: pick one matching the country by IP, falling back to the default
        if (languageCode.isBlank()) coroutineScope {
            // The country lookup and the first emission of the language list run at the same time.
            // If either fails, the scope cancels the other and rethrows.
            val countryData = async { countryMediator.getCountryDataByIp() }
            val languageList = async { languageMediator.subscribeLanguageList().first() }
            // For example, a country whose locale is "DE" selects the list entry with code "DE". A
            // null country or an unmatched locale falls back to "EN", and first throws
            // NoSuchElementException if "EN" is also absent.
            val languageData = with(countryData.await()) {
                if (this != null) languageList.await().find { it.code == locale }
                    ?: languageList.await().first { it.code == DEFAULT_LANGUAGE }
                else languageList.await().first { it.code == DEFAULT_LANGUAGE }
            }
            languageMediator.setLanguage(languageData)
            // Updating the local variable lets the translation load below use the newly chosen
            // code.
            languageCode = languageData.code
        }
        coroutineScope {
            // The loaded values are discarded, so only the completion of each section's first
            // emission matters.
            listOf(Translations.SignIn, Translations.Main, Translations.Home).map { section ->
                async { localizationMediator.getTranslations(languageCode, section).first() }
            }.awaitAll()
        }
    }

    override fun isAuthorized(): Boolean = authMediator.isAuthorized()

    override fun subscribeCurrentLanguageData(): Flow<LanguageData> = emptyFlow()

    override fun getFranchiseeId(): Long? = userPreferenceStorage.getFranchiseeId()

    override fun subscribeUpdate(): Flow<UpdateData> = updateMediator.subscribeUpdate()

    override fun subscribeNetwork(): Flow<Boolean> = networkManager.subscribe()

    override fun sendAnalyticEvent(analyticEvent: AnalyticEvent) = Unit

    override fun sendAnalyticEvent(analyticEvent: AnalyticNewEvent) = Unit

    override fun getTranslations(section: Translations.Section): Flow<List<TranslationData>> =
        emptyFlow()
}
