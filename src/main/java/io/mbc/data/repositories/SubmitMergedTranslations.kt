/*
 * Caches the stored and network translations together after the request prepares the combined
 * list.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

internal suspend fun submitMergedTranslations(
    dbList: List<TranslationData>,
    nwList: List<TranslationData>,
    request: LocalizationRepositoryImpl.TranslationsRequest,
    impl: LocalizationRepositoryImpl,
) {
    // Stored entries come before network ones, and a key present in both lists stays twice here.
    val resultList = dbList + nwList
    resultList.let { request.prepareList(it) }
        .also { impl.translationCache.submit(it) }
}
