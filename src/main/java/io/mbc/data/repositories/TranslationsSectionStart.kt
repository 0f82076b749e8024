/*
 * Fetches a section's translations. Stored rows for the requested keys are read first. When none
 * exist, every key is sent to the remote source, and a non-empty reply goes to the section cache
 * and to local storage in parallel. When rows exist, sibling jobs submit the section, drop stale
 * rows, and query the remote source with key-based plus stored bodies, merging and storing any
 * non-empty reply. start returns only after all these children finish.
 */
package io.mbc.data.repositories

import io.mbc.data.repositories.LocalizationRepositoryImpl.TranslationsSectionRequest
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.translationsSectionStart(
    keyList: List<String>,
    request: TranslationsSectionRequest,
    impl: LocalizationRepositoryImpl,
) = with(impl) {
    val bodies = keyList.map { key ->
        NwTranslationActualBody.Translation(key)
    }

    val nwList = localizationRemoteDataSource.getActualTranslations(
        NwTranslationActualBody(
            languageCode = request.languageCode,
            translationList = bodies,
        )
    )

    // An empty reply writes nothing to the cache or to storage.
    if (nwList.isNotEmpty()) {
        launch { translationCache.submitSection(request.section, nwList) }
        launch { localizationLocalDataSource.put(request.languageCode, nwList) }
    }
}

internal suspend fun LocalizationRepositoryImpl.TranslationsSectionRequest.start(
    repository: LocalizationRepositoryImpl,
    keyList: List<String>,
) {
    // Child jobs are launched in this scope, which completes once all of them have finished.
    coroutineScope {
        val respond = repository.localizationLocalDataSource.get(languageCode, keyList)
        if (respond.isEmpty()) {
            launch { translationsSectionStart(keyList, this@start, repository) }
        } else {
            launch { submitSectionIfComplete(respond, keyList, repository, this@start) }
            launch { removeStaleTranslations(respond, keyList, repository) }
            launch {
                val keyDeferred = async { keyTranslationsDeferred(keyList, respond) }
                val dbDeferred = async { dbTranslationsDeferred(respond, keyList) }

                // This shadows the keyList parameter: from here keyList holds the awaited bodies,
                // not the requested keys.
                val keyList = keyDeferred.await()
                val dbList = dbDeferred.await()

                // The two lists are concatenated without removing duplicates, so a key present in
                // both lists is sent twice.
                val newComers = keyList.plus(dbList)
                val nwResponse = repository.localizationRemoteDataSource.getActualTranslations(
                    NwTranslationActualBody(languageCode = languageCode, translationList = newComers)
                )
                if (nwResponse.isNotEmpty()) {
                    launch { submitMergedSection(respond, nwResponse, repository, this@start) }
                    launch { putNewTranslations(nwResponse, repository, this@start) }
                }
            }
        }
    }
}
