package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

private suspend fun putNewTranslations(
    impl: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsRequest,
    nwList: List<TranslationData>,
) {
    // Saves nwList locally under request.languageCode; dbList is not written here.
    impl.localizationLocalDataSource
        .put(
            request.languageCode,
            nwList,
        )
}
