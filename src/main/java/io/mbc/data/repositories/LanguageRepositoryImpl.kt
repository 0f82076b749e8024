/*
 * Serves the list of available languages and the current language through a cache. The list flow
 * comes from the cache subscription, and the executor's push action is LanguagesRequest, which
 * fills the cache from local storage and then from the remote source. Remote results are also
 * saved back to local storage. The current language is written to and read from the cache
 * directly.
 */
package io.mbc.data.repositories

import io.mbc.core.utils.coroutines.SingleSuspendToFlowExecutor
import io.mbc.domain.caches.LanguageCache
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.repositories.LanguageRepository
import io.mbc.domain.sources.local.LanguageLocalDataSource
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LanguageRepositoryImpl @Inject constructor(
    private val languageLocalDataSource: LanguageLocalDataSource,
    private val localizationRemoteDataSource: LocalizationRemoteDataSource,
    private val languageCache: LanguageCache
) : BaseRepositoryImpl(), LanguageRepository {

    private val languagesExecutor by lazy {
        SingleSuspendToFlowExecutor<List<LanguageData>>(
            suspendPushToFlow = { LanguagesRequest().start() },
            flow = languageCache.subscribeAll().flowOn(Dispatchers.IO).distinctUntilChanged(),
            scope = repositoryScope
        )
    }

    override fun getAvailableLanguages(): Flow<List<LanguageData>> {
        return languagesExecutor.execute()
    }

    override suspend fun setCurrentLanguage(data: LanguageData) {
        languageCache.submitCurrent(data)
    }

    override fun subscribeSelectedLanguage(): Flow<LanguageData> {
        return languageCache.subscribeCurrent()
    }

    inner class LanguagesRequest {

        /**
         * Returns at once, because all loading runs in coroutines launched in repositoryScope.
         */
        fun start() {
            repositoryScope.launch {
                // Local and remote loads run concurrently in the repository scope; the remote list
                // reaches the cache only after the local one, so it is never replaced by it.
                val localJob = launch {
                    //load from local database
                    languageLocalDataSource.get().takeIf { it.isNotEmpty() }?.let {
                        val context = prepareList(it)
                        // An empty filtered list is not submitted, so a local list with no valid
                        // entries cannot clear the cache.
                        if (context.isNotEmpty()) languageCache.submitAll(context)
                    }
                }
                launch {
                    val languages = prepareList(localizationRemoteDataSource.getAvailableLanguages())
                    if (languages.isNotEmpty()) {
                        launch {
                            //put data to cache
                            localJob.join()
                            languageCache.submitAll(languages)
                        }
                        // The storage write runs alongside the cache submit and does not wait for
                        // the local load.
                        launch {
                            //put data to local storage
                            languageLocalDataSource.put(languages)
                        }
                    }
                }
            }
        }

        /**
         * Keeps only internal locales that have both countryCode and direction, then sorts them by
         * countryCode. For example, "fr" then "de" becomes "de" then "fr".
         */
        private fun prepareList(items: List<LanguageData>): List<LanguageData> {
            return items
                .filter { it.countryCode != null && it.direction != null && it.isMbcInternalLocale }
                .sortedBy { it.countryCode }
        }
    }
}
