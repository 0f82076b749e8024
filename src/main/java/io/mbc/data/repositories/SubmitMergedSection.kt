/*
 * Submits to the translation cache the network translations plus any DB translations whose keys
 * the network list lacks.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

/**
 * Merge network translations with DB translations and submit the result.
 */
internal suspend fun submitMergedSection(
    dbList: List<TranslationData>,
    nwList: List<TranslationData>,
    repository: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsSectionRequest
) {
    // The network copy wins on shared keys: DB keys a and b with network key b yield DB a, then
    // network b.
    val filteredDbList = dbList.filter {
        nwList.none { nwTranslation ->
            nwTranslation.key == it.key
        }
    }

    repository.translationCache.submitSection(
        request.section,
        filteredDbList + nwList
    )
}
