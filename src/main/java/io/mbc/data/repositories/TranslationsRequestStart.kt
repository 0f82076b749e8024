/*
 * Reads stored translations for the request's language. If there are none, it hands off to
 * request.start(); otherwise it launches sibling jobs in the caller's scope. Those jobs submit the
 * stored list, remove obsolete entries, and build a remote query from key-based and stored bodies.
 * Only a non-empty reply triggers a merged submission and a store of the new translations. The one
 * stored list read first feeds every branch.
 */
package io.mbc.data.repositories

import io.mbc.data.repositories.LocalizationRepositoryImpl.TranslationsRequest
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.translationsRequestStart(
    impl: LocalizationRepositoryImpl,
    request: TranslationsRequest,
): Unit = with(impl) {
    val dbList = localizationLocalDataSource.get(request.languageCode)

    if (dbList.isEmpty()) {
        launch { request.start() }
    } else {
        launch { submitDbTranslations(dbList, request, impl) }
        launch { removeObsoleteTranslations(dbList, impl, request) }

        // get actual translations !!!
        launch {
            val keyDeferred = async { keyTranslationsDeferred(request) }
            val dbDeferred = async { dbTranslationsDeferred(dbList, request) }

            // Key bodies whose key also appears among stored bodies are dropped, then the stored
            // bodies are appended. For example, keys a,b against stored b,c give a,b,c, with b
            // taken from storage.
            val requestTranslationTranslationBodies = keyDeferred
                .await()
                .filterNot { element ->
                    dbDeferred.await().any { item ->
                        item.key == element.key
                    }
                }
                .plus(dbDeferred.await())

            val actualTranslations = localizationRemoteDataSource.getActualTranslations(
                NwTranslationActualBody(
                    languageCode = request.languageCode,
                    translationList = requestTranslationTranslationBodies
                )
            )

            if (actualTranslations.isNotEmpty()) {

                launch {
                    submitMergedTranslations(
                        dbList,
                        actualTranslations,
                        request,
                        impl
                    )
                }

                launch {
                    putNewTranslations(
                        impl,
                        request,
                        actualTranslations
                    )
                }
            }
        }
    }
}
