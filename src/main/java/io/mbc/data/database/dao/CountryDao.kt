/*
 * Room DAO for country rows. putAll replaces rows on key conflict, getAll returns the whole table
 * unfiltered, and clear deletes every row.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbCountryData

@Dao
interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun putAll(data: List<DbCountryData>)

    @Query("SELECT * FROM DbCountryData")
    suspend fun getAll(): List<DbCountryData>

    @Query("DELETE FROM DbCountryData")
    suspend fun clear()
}
