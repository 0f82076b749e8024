/*
 * Room DAO for cashpoint rows. Both inserts replace a row on key conflict instead of failing.
 * getAll is filtered by franchisee, while clear empties the whole table whatever the franchisee.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbCashpointData

@Dao
interface CashpointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dbCashpointData: DbCashpointData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<DbCashpointData>)

    /**
     * A franchisee with no rows yields an empty list, not null.
     */
    @Query("SELECT * FROM DbCashpointData WHERE franchisee_id == :franchiseeId")
    suspend fun getAll(franchiseeId: Long): List<DbCashpointData>

    @Query("DELETE FROM DbCashpointData")
    suspend fun clear()
}
