/*
 * Deletes the stored translations whose keys the request no longer lists.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

internal suspend fun removeObsoleteTranslations(
    dbList: List<TranslationData>,
    impl: LocalizationRepositoryImpl,
    request: LocalizationRepositoryImpl.TranslationsRequest,
) {
    // For example, stored keys a, b, c with requested keys a, c give removeList [b].
    val removeList = dbList.filter { !request.keyList.contains(it.key) }
        .map { it.key }
    impl.localizationLocalDataSource.remove(removeList)
}
