/*
 * Fetches translations for a language from the remote source and feeds them into the shared
 * translation cache, also saving the full set in the local store. loadAllTranslations runs through
 * one SingleSuspendExecutor kept in a lock-guarded field and tagged with the language code; its
 * suspend function launches a TranslationsRequest in repositoryScope. getTranslations returns the
 * cache's flow for one section, wrapped in a SingleSuspendToFlowExecutor that starts a
 * section-only fetch. Both request classes also offer mocks(), which submit the built-in values
 * with version -1.
 */
package io.mbc.data.repositories

import io.mbc.core.utils.coroutines.SingleSuspendExecutor
import io.mbc.core.utils.coroutines.SingleSuspendToFlowExecutor
import io.mbc.domain.caches.TranslationCache
import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import io.mbc.domain.repositories.LocalizationRepository
import io.mbc.domain.sources.local.LocalizationLocalDataSource
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource
import io.mbc.domain.translation.Translations
import io.mbc.domain.translation.Translations.Section
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class LocalizationRepositoryImpl @Inject constructor(
    internal val localizationLocalDataSource: LocalizationLocalDataSource,
    internal val localizationRemoteDataSource: LocalizationRemoteDataSource,
    internal val translationCache: TranslationCache,
) : BaseRepositoryImpl(), LocalizationRepository {

    /**
     * Guards only the creation and replacement of translationsExecutor; the unlocked read before
     * it is a fast path.
     */
    private val translationsLock = ReentrantLock()
    /**
     * Holds the executor for the language code asked for last; a call with another code replaces
     * it. It is null until the first load.
     */
    private var translationsExecutor: SingleSuspendExecutor<Unit>? = null

    // Reuses the current executor when its tag matches, otherwise creates a new one under the lock
    override suspend fun loadAllTranslations(languageCode: String) =
        (translationsExecutor?.takeIf { it.tag == languageCode }
            ?: (translationsLock.withLock {
                // Checks again inside the lock, so two callers that both miss the fast path for
                // the same code share one executor. For example, two concurrent "en" calls produce
                // only one instance.
                translationsExecutor?.takeIf { it.tag == languageCode }
                    ?: SingleSuspendExecutor<Unit>(
                        suspendFun = { TranslationsRequest(languageCode).start() }
                    ).also {
                        translationsExecutor = it
                    }
            })).execute()

    /**
     * Empty lists are filtered out, so subscribers see nothing until the section has data, and
     * distinctUntilChanged drops a list equal to the one just emitted.
     */
    override fun getTranslations(languageCode: String, section: Section): Flow<List<TranslationData>> =
        SingleSuspendToFlowExecutor<List<TranslationData>>(
            tag = languageCode,
            suspendPushToFlow = { TranslationsSectionRequest(languageCode, section).start() },
            flow = translationCache.subscribeSection(section)
                .distinctUntilChanged()
                .filter { it.isNotEmpty() },
            scope = repositoryScope
        ).execute()

    inner class TranslationsRequest(internal val languageCode: String) {

        // Holds the key of every built-in entry; the remote request asks for exactly these keys.
        internal val keyList = Translations.mapWithMocks.map { it.key }.toList()

        // Returns the launched Job without waiting for it, so the fetch finishes in
        // repositoryScope after start returns.
        fun start() = repositoryScope.launch {
            val actualTranslations = localizationRemoteDataSource.getActualTranslations(
                body = NwTranslationActualBody(
                    languageCode = languageCode,
                    translationList = keyList.map {
                        NwTranslationActualBody.Translation(key = it)
                    }
                )
            )

            // An empty response leaves both the cache and the local store unchanged.
            if (actualTranslations.isNotEmpty()) {
                // Cache submission and local saving run as sibling child coroutines, so neither
                // waits for the other.
                launch {
                    translationCache.submit(prepareList(actualTranslations))
                }
                launch {
                    localizationLocalDataSource.put(languageCode, actualTranslations)
                }
            }
        }

        fun mocks() = repositoryScope.launch {
            translationCache.submit(Translations.mapWithMocks.map {
                TranslationData(
                    key = it.key,
                    value = it.value,
                    version = -1,
                )
            })
        }

        // Only the cache copy is sorted by key; the local store receives the response in its
        // original order.
        internal fun prepareList(
            list: List<TranslationData>
        ) = list.sortedBy { it.key }

    }

    inner class TranslationsSectionRequest(
        internal val languageCode: String,
        internal val section: Section,
    ) {
        /**
         * Asks only for this section's keys; the result goes to the cache unsorted and is not
         * saved locally.
         */
        fun start() = section.keys.let { keys ->
            repositoryScope.launch {
                val actualTranslations = localizationRemoteDataSource.getActualTranslations(
                    body = NwTranslationActualBody(
                        languageCode = languageCode,
                        translationList = keys.map {
                            NwTranslationActualBody.Translation(key = it)
                        }
                    )
                )

                if (actualTranslations.isNotEmpty()) {
                    translationCache.submit(actualTranslations)
                }
            }
        }

        /**
         * Submits only the built-in entries whose key belongs to this section.
         */
        fun mocks() = repositoryScope.launch {
            translationCache.submit(
                Translations.mapWithMocks
                    .filterKeys { it in section.keys }
                    .map {
                        TranslationData(
                            key = it.key,
                            value = it.value,
                            version = -1,
                        )
                    }
            )
        }
    }

}
