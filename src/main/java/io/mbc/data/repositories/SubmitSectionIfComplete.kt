package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

/**
 * Checks if the database contains all keys. If it does, submit the update.
 */
internal suspend fun submitSectionIfComplete(
    dbList: List<TranslationData>,
    keyList: List<String>,
    repository: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsSectionRequest
) {
    // An empty keyList always counts as complete; extra DB keys never block submission.
    if (dbList.map { it.key }.containsAll(keyList))
        repository.translationCache.submitSection(request.section, dbList)
}
