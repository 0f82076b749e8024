package io.mbc.data.repositories

import io.mbc.domain.entities.network.translation.NwTranslationActualBody

private suspend fun keyTranslationsDeferred(
    request: LocalizationRepositoryImpl.TranslationsRequest,
): List<NwTranslationActualBody.Translation> {
    // One Translation per requested key, built from the key alone, in keyList order.
    return request.keyList.map {
        NwTranslationActualBody.Translation(it)
    }
}
