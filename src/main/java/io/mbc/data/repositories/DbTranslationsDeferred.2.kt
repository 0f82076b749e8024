package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.network.translation.NwTranslationActualBody

/**
 * Create network body translations from the DB translations whose keys are requested.
 */
private suspend fun dbTranslationsDeferred(
    dbList: MutableList<TranslationData>,
    keyList: List<String>,
) = dbList.filter {
    // DB entries with unrequested keys are dropped; duplicate DB keys each yield a body entry.
    keyList.contains(it.key)
}.map {
    NwTranslationActualBody.Translation(it)
}
