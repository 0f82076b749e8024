/*
 * Room DAO for currency rows. It offers both a one-shot read and a Flow that emits the full list
 * again whenever the table changes. Inserts replace rows on key conflict.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbCurrencyData
import kotlinx.coroutines.flow.Flow

@Dao
interface CurrencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<DbCurrencyData>)

    @Query("SELECT * FROM DbCurrencyData")
    suspend fun getCurrencyList(): List<DbCurrencyData>

    @Query("SELECT * FROM DbCurrencyData")
    fun subscribeCurrencyList(): Flow<List<DbCurrencyData>>

    @Query("DELETE FROM DbCurrencyData")
    suspend fun clear()
}
