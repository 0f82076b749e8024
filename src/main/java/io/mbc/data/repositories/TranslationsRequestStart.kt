package io.mbc.data.repositories

import io.mbc.data.repositories.LocalizationRepositoryImpl.TranslationsRequest
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The launched jobs are children of the receiver scope, so cancelling that scope cancels all of
 * them.
 */
private suspend fun CoroutineScope.translationsRequestStart(
    impl: LocalizationRepositoryImpl,
    request: TranslationsRequest,
): Unit = with(impl) {
    val dbList = localizationLocalDataSource.get(request.languageCode)

    // With nothing stored for the language, only the remote fallback runs; the actual-translations
    // request needs a stored list.
    if (dbList.isEmpty()) {
        launch { requestRemoteFallback(request, impl) }
    } else {
        launch { saveRemoteTranslations(dbList, request, impl) }
        launch { updateCacheTranslations(dbList, impl, request) }

        // get actual translations !!!
        launch {
            val keyDeferred = async { loadRequestKeys(request) }
            val dbDeferred = async { loadDbTranslations(dbList, request) }

            // Request keys already present in the db result are dropped and the db entries
            // appended, so each key is sent once and the db entry wins.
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
                    language = request.languageCode,
                    translations = requestTranslationTranslationBodies
                )
            )

            // An empty answer leaves the db and the cache untouched.
            if (actualTranslations.isNotEmpty()) {

                launch {
                    mergeDbTranslations(
                        dbList,
                        actualTranslations,
                        request,
                        impl
                    )
                }

                launch {
                    storeActualTranslations(
                        impl,
                        request,
                        actualTranslations
                    )
                }
            }
        }
    }
}
