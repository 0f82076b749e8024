/*
 * Stores and reads back the phone list through the phone DAO, converting between PhoneData and
 * DbPhoneData.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.PhoneDao
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.database.DbPhoneData
import io.mbc.domain.sources.local.PhoneLocalDataSource
import javax.inject.Inject

class PhoneLocalDataSourceImpl @Inject constructor(
    private val phoneDao: PhoneDao
) : PhoneLocalDataSource {

    override suspend fun getAll(): List<PhoneData> {
        return phoneDao.getAll().map { PhoneData(it) }
    }

    override suspend fun putAll(list: List<PhoneData>) {
        // Clearing first replaces the stored list instead of merging with it, so an empty list
        // leaves nothing stored.
        phoneDao.clear()
        phoneDao.putAll(list.map { DbPhoneData(it) })
    }

}
