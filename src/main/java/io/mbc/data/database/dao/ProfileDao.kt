/*
 * Room data-access interface for DbProfileData: insert overwrites a row with the same primary key,
 * get returns the first row or null, and clear empties the table.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbProfileData

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: DbProfileData)

    @Query("SELECT * FROM DbProfileData")
    suspend fun get(): DbProfileData?

    @Query("DELETE FROM DbProfileData")
    suspend fun clear()
}
