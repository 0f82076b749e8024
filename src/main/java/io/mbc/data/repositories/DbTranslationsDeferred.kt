/*
 * Builds network translations from the stored ones whose key is requested; the two overloads
 * differ only in taking the keys from a request or as a plain list.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody

internal suspend fun dbTranslationsDeferred(
    dbList: List<TranslationData>,
    request: LocalizationRepositoryImpl.TranslationsRequest,
): List<NwTranslationActualBody.Translation> {
    // Keeps the order of dbList, and an empty key list gives an empty result.
    return dbList.filter { request.keyList.contains(it.key) }
        .map { NwTranslationActualBody.Translation(it) }
}

/**
 * Create network body translations from the DB translations whose keys are requested.
 */
internal suspend fun dbTranslationsDeferred(
    dbList: List<TranslationData>,
    keyList: List<String>,
) = dbList.filter {
    keyList.contains(it.key)
}.map {
    NwTranslationActualBody.Translation(it)
}
