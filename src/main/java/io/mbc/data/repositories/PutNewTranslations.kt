/*
 * Stores the network translations in the repository's local data source under the request's
 * language code; the overloads differ in argument order and in taking a TranslationsRequest or a
 * TranslationsSectionRequest.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

internal suspend fun putNewTranslations(
    impl: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsRequest,
    nwList: List<TranslationData>,
) {
    impl.localizationLocalDataSource
        .put(
            request.languageCode,
            nwList,
        )
}

/**
 * Put network translations into the local data source for the request's language.
 */
internal suspend fun putNewTranslations(
    nwList: List<TranslationData>,
    repository: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsSectionRequest
) = repository.localizationLocalDataSource.put(request.languageCode, nwList)
