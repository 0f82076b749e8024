/*
 * Declares Room queries over DbTranslationData: a bulk insert that overwrites rows with the same
 * primary key, lookups by language_code with an optional key list, and deletes by key. The deletes
 * have no language filter, so they remove a key in every language.
 */
package io.mbc.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.mbc.domain.entities.database.DbTranslationData

@Dao
interface TranslationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<DbTranslationData>)

     @Query("SELECT * FROM DbTranslationData WHERE language_code = :language")
    suspend fun get(language: String): List<DbTranslationData>

    @Query("SELECT * FROM DbTranslationData WHERE language_code = :language AND `key` IN(:keyList)")
    suspend fun get(language: String, keyList: List<String>): List<DbTranslationData>

    @Query("DELETE FROM DbTranslationData WHERE `key` = :key")
    suspend fun remove(key: String)

    @Query("DELETE FROM DbTranslationData WHERE `key` IN (:keyList)")
    suspend fun delete(keyList: List<String>)
}
