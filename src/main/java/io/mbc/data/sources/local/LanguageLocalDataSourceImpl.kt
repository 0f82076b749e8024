/*
 * Saves and loads the language list through LanguageDao, converting each item between LanguageData
 * and DbLanguageData.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.LanguageDao
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.entities.database.DbLanguageData
import io.mbc.domain.sources.local.LanguageLocalDataSource
import javax.inject.Inject

class LanguageLocalDataSourceImpl @Inject constructor(
    private val languageDao: LanguageDao
) : LanguageLocalDataSource {

    /**
     * Nothing is cleared here, so how a repeated list meets rows already stored is up to the DAO's
     * insert.
     */
    override suspend fun put(list: List<LanguageData>) {
        languageDao.insert(list.map { DbLanguageData(it) })
    }

    override suspend fun get(): List<LanguageData> =
        languageDao.get().map { LanguageData(it) }
}
