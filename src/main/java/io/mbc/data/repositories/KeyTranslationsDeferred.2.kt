package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody

/**
 * Create network body translations for the requested keys missing from the DB translations.
 */
private suspend fun keyTranslationsDeferred(
    keyList: List<String>,
    dbList: MutableList<TranslationData>,
) = keyList.filter { key ->
    dbList.none { k ->
        k.key == key
    }
}.map {
    // Only keys absent from dbList reach here; repeated keys in keyList yield repeated entries.
    NwTranslationActualBody.Translation(it)
}
