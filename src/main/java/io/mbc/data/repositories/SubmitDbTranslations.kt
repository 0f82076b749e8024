/*
 * Sends the stored translations to the cache only if they cover exactly the requested keys.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

internal suspend fun submitDbTranslations(
    dbList: List<TranslationData>,
    request: LocalizationRepositoryImpl.TranslationsRequest,
    impl: LocalizationRepositoryImpl,
) {
    val resultKeyList = dbList.map { it.key }.sortedBy { it }
    // List equality is ordered, so keyList must also be sorted ascending to match.
    if (resultKeyList == request.keyList) {
        val resultList = request.prepareList(dbList)
        impl.translationCache.submit(resultList)
    }
}
