/*
 * Stores cashpoints in the local database and reads them back for one franchisee, converting
 * between CashpointData and DbCashpointData rows. Reading needs the caller's currency list,
 * because each row keeps only a currency code and the full currency is joined back in memory.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.CashpointDao
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.database.DbCashpointData
import io.mbc.domain.sources.local.CashpointLocalDataSource
import javax.inject.Inject

class CashpointLocalDataSourceImpl @Inject constructor(
    private val cashpointDao: CashpointDao
) : CashpointLocalDataSource {

    override suspend fun put(cashpointData: CashpointData) {
        cashpointDao.insert(DbCashpointData(cashpointData))
    }

    override suspend fun putAll(list: List<CashpointData>) {
        cashpointDao.insertAll(list.map { DbCashpointData(it) })
    }

    override suspend fun getAll(
        franchiseeId: Long,
        currencyList: List<CurrencyData>
    ): List<CashpointData> {
        val list = cashpointDao.getAll(franchiseeId = franchiseeId)

        return list.map { dbCashpointData ->
            val currencyData = currencyList.first { it.code == dbCashpointData.currencyCode }
            CashpointData(dbCashpointData, currencyData)
        }
    }

    override suspend fun clear() {
        cashpointDao.clear()
    }
}
