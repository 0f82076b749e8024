/*
 * Turns each key and mock pair of the request's section into a TranslationData with version -1,
 * then submits that list to the translation cache under the section.
 */
package io.mbc.data.repositories

import io.mbc.data.repositories.LocalizationRepositoryImpl.TranslationsSectionRequest
import io.mbc.domain.entities.TranslationData
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.translationsSectionMocks(
    request: TranslationsSectionRequest,
    impl: LocalizationRepositoryImpl,
) {
    val sectionMocks = request.section.mapWithMock.map { (key, mock) ->
        TranslationData(
            key = key,
            value = mock,
            version = -1
        )
    }
    with(impl) { translationCache.submitSection(request.section, sectionMocks) }
}
