/*
 * Deletes from the local data source each stored translation whose key does not appear in keyList.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.TranslationData

/**
 * Remove stale translations from the database.
 */
internal suspend fun removeStaleTranslations(
    dbList: List<TranslationData>,
    keyList: List<String>,
    repository: LocalizationRepositoryImpl
) {
    // An empty keyList marks every stored entry as stale.
    val filteredList = dbList.filter {
        keyList.none { key -> key == it.key }
    }
    val keys = filteredList.map { it.key }
    repository.localizationLocalDataSource.remove(keys)
}
