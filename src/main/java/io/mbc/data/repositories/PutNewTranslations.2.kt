package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

/**
 * Put network translations into the local data source for the request's language.
 */
private suspend fun putNewTranslations(
    nwList: MutableList<TranslationData>,
    repository: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsSectionRequest
) = repository.localizationLocalDataSource.put(request.languageCode, nwList)
