/*
 * Bridges the translation DAO and domain TranslationData: each read maps stored rows to
 * TranslationData, and each write wraps every item in DbTranslationData tagged with the given
 * language code.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.TranslationDao
import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.database.DbTranslationData
import io.mbc.domain.sources.local.LocalizationLocalDataSource
import javax.inject.Inject

class LocalizationLocalDataSourceImpl @Inject constructor(
    private val translationDao: TranslationDao
) : LocalizationLocalDataSource {

    override suspend fun get(languageCode: String): List<TranslationData> {
        return translationDao.get(languageCode).map { TranslationData(it) }
    }

    override suspend fun get(languageCode: String, keyList: List<String>): List<TranslationData> {
        return translationDao.get(languageCode, keyList).map { TranslationData(it) }
    }

    /**
     * Every row written in one call gets the same language code, so lists for different languages
     * need separate calls.
     */
    override suspend fun put(languageCode: String, list: List<TranslationData>) {
        translationDao.insert(list.map { DbTranslationData(it, languageCode) })
    }

    /**
     * Removal takes only keys, with no language code, unlike the reads and writes.
     */
    override suspend fun remove(keyList: List<String>) {
        translationDao.delete(keyList)
    }

}
