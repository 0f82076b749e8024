/*
 * Builds network translations from bare keys: one overload maps every requested key, and the other
 * maps only keys with no matching stored translation.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody

internal suspend fun keyTranslationsDeferred(
    request: LocalizationRepositoryImpl.TranslationsRequest,
): List<NwTranslationActualBody.Translation> {
    return request.keyList.map {
        NwTranslationActualBody.Translation(it)
    }
}

/**
 * Create network body translations for the requested keys missing from the DB translations.
 */
internal suspend fun keyTranslationsDeferred(
    keyList: List<String>,
    dbList: List<TranslationData>,
) = keyList.filter { key ->
    dbList.none { k ->
        k.key == key
    }
}.map {
    // For example, keys a and b with only a stored yield one translation, for b.
    NwTranslationActualBody.Translation(it)
}
