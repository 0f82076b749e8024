/*
 * Room DAO for language rows with only insert and read. insert replaces conflicting rows, get
 * returns every row, and this interface offers no delete.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbLanguageData

@Dao
interface LanguageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<DbLanguageData>)

    @Query("SELECT * FROM DbLanguageData")
    suspend fun get(): List<DbLanguageData>
}
