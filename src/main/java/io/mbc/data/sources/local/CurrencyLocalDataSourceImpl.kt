/*
 * Maps currencies between CurrencyData and DbCurrencyData rows and passes storage to CurrencyDao.
 */
package io.mbc.data.sources.local

import io.mbc.data.database.dao.CurrencyDao
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.database.DbCurrencyData
import io.mbc.domain.sources.local.CurrencyLocalDataSource
import javax.inject.Inject

class CurrencyLocalDataSourceImpl @Inject constructor(
    private val currencyDao: CurrencyDao
) : CurrencyLocalDataSource {

    override suspend fun getAll(): List<CurrencyData> =
        currencyDao.getCurrencyList().map { CurrencyData(it) }

    /**
     * Unlike the country source, putAll doesn't clear first; callers wanting a full replacement
     * call clear beforehand, otherwise the DAO's insert decides what happens to existing rows.
     */
    override suspend fun putAll(currencyList: List<CurrencyData>) =
        currencyDao.insert(currencyList.map { DbCurrencyData(it) })

    override suspend fun clear() = currencyDao.clear()
}
