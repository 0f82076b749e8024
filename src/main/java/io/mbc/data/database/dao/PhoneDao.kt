/*
 * Room DAO for phone rows. putAll replaces rows on key conflict, getAll returns every row
 * unfiltered, and clear empties the table.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbPhoneData

@Dao
interface PhoneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun putAll(data: List<DbPhoneData>)

    @Query("SELECT * FROM DbPhoneData")
    suspend fun getAll(): List<DbPhoneData>

    @Query("DELETE FROM DbPhoneData")
    suspend fun clear()
}
