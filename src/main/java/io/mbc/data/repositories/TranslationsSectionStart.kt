package io.mbc.data.repositories

import io.mbc.data.repositories.LocalizationRepositoryImpl.TranslationsSectionRequest
import io.mbc.domain.entities.network.translation.NwTranslationActualBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.translationsSectionStart(
    keyList: List<String>,
    request: TranslationsSectionRequest,
    impl: LocalizationRepositoryImpl,
) = with(impl) {
    // Each body is built from the key alone.
    val bodies = keyList.map { key ->
        NwTranslationActualBody.Translation(key)
    }

    val nwList = localizationRemoteDataSource.getActualTranslations(
        NwTranslationActualBody(
            language = request.languageCode,
            translations = bodies,
        )
    )

    // An empty response changes neither the cache nor local storage; otherwise both updates run
    // concurrently.
    if (nwList.isNotEmpty()) {
        launch { translationCache.submitSection(request.section, nwList) }
        launch { localizationLocalDataSource.put(request.languageCode, nwList) }
    }
}
