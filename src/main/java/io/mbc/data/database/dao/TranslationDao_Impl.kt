/*
 * Implements TranslationDao through Room's SQLite connection API. Each method builds its SQL text,
 * then runs a block inside performSuspending, which lends a connection. Reads ask for a read-only
 * connection without a transaction, and writes ask for a writable one inside a transaction. Inside
 * the block a statement is prepared, parameters are bound from index 1, step() is driven, and rows
 * are mapped to DbTranslationData by column name. Statements prepared in these methods are closed
 * in finally, and inserts go through one adapter field built per instance.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.mbc.domain.entities.database.DbTranslationData
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:trailing-comma-on-call-site")
public class TranslationDao_Impl(
    private val __db: RoomDatabase,
) : TranslationDao {
    /**
     * Holds the INSERT OR REPLACE text and how one entity binds to it. Because of REPLACE, a row
     * whose language_code and key pair already exists is overwritten rather than rejected.
     */
    private val __insertAdapterOfDbTranslationData: EntityInsertAdapter<DbTranslationData> =
        object : EntityInsertAdapter<DbTranslationData>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `DbTranslationData` (`language_code`,`key`,`value`,`version`) VALUES (?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: DbTranslationData,
            ) {
                // Placeholders are 1-based and follow the column order in createQuery:
                // language_code, key, value, version.
                statement.bindText(1, entity.languageCode)
                statement.bindText(2, entity.key)
                statement.bindText(3, entity.value)
                // version is written as a Long, SQLite's integer type, and get reads it back with
                // getLong().toInt(), so any Int round-trips unchanged.
                statement.bindLong(4, entity.version.toLong())
            }
        }

    /**
     * The adapter binds and steps the statement once for each list element, so an empty list
     * writes nothing. The arguments false, true ask for a writable connection inside a
     * transaction, so a failure partway rolls back the whole list.
     */
    override suspend fun insert(list: List<DbTranslationData>) =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDbTranslationData.insert(_connection, list)
        }

    /**
     * Returns every row for one language_code, or an empty list when none match.
     */
    override suspend fun get(language: String): List<DbTranslationData> {
        val _sql: String = "SELECT * FROM DbTranslationData WHERE language_code = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, language)
                // Columns are found by name rather than position, so the mapping holds whatever
                // column order SELECT * yields; a missing column throws.
                val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "language_code")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _result: MutableList<DbTranslationData> = mutableListOf()
                // step() returns true while a row is available and false once the result is
                // exhausted.
                while (_stmt.step()) {
                    val _item: DbTranslationData
                    val _tmpLanguageCode: String
                    _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    val _tmpVersion: Int
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
                    _item =
                        DbTranslationData(
                            languageCode = _tmpLanguageCode,
                            key = _tmpKey,
                            value = _tmpValue,
                            version = _tmpVersion,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding, stepping or mapping
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Example: language en with keyList [a, b] builds language_code = ? AND `key` IN(?,?) and
     * binds en at 1, a at 2 and b at 3. An empty keyList yields IN(), which matches nothing, so
     * the result is empty.
     */
    override suspend fun get(
        language: String,
        keyList: List<String>,
    ): List<DbTranslationData> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM DbTranslationData WHERE language_code = ? AND `key` IN(")
        val _inputSize: Int = keyList.size
        // Uses one placeholder per key, so values are bound and never spliced into the SQL text. A
        // list longer than SQLite's host-parameter limit makes prepare fail.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, language)
                // Index 2 follows the language placeholder, so each key's index is its list
                // position plus 2.
                _argIndex = 2
                for (_item: String in keyList) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "language_code")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _result: MutableList<DbTranslationData> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: DbTranslationData
                    val _tmpLanguageCode: String
                    _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    val _tmpVersion: Int
                    _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
                    _item_1 =
                        DbTranslationData(
                            languageCode = _tmpLanguageCode,
                            key = _tmpKey,
                            value = _tmpValue,
                            version = _tmpVersion,
                        )
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the key in every language, because the WHERE has no language_code condition; a key
     * with no rows deletes nothing.
     */
    override suspend fun remove(key: String) {
        val _sql: String = "DELETE FROM DbTranslationData WHERE `key` = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                // A single step() runs the DELETE, which yields no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same placeholder scheme as the keyed get, but starts at index 1 because there is no
     * language parameter. An empty list gives IN (), which deletes nothing.
     */
    override suspend fun delete(keyList: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM DbTranslationData WHERE `key` IN (")
        val _inputSize: Int = keyList.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in keyList) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every column maps directly to String or Int, so no type converters are
         * needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
