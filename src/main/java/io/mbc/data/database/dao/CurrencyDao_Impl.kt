/*
 * Implements CurrencyDao over a RoomDatabase with prepared SQL statements. One insert adapter
 * binds the five currency fields into the INSERT OR REPLACE used by insert. getCurrencyList and
 * subscribeCurrencyList share the same SELECT and row mapping. The first runs it once on a
 * read-only connection, and the second wraps it in a Flow that Room re-runs when DbCurrencyData is
 * written. insert and clear run in a transaction on a writable connection.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.mbc.domain.entities.database.DbCurrencyData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class CurrencyDao_Impl(
  __db: RoomDatabase,
) : CurrencyDao {
  private val __insertAdapterOfDbCurrencyData: EntityInsertAdapter<DbCurrencyData> = object : EntityInsertAdapter<DbCurrencyData>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbCurrencyData` (`id`,`name`,`code`,`number_code`,`minor_unit`) VALUES (?,?,?,?,?)"

    // Placeholders are 1-based in the order of createQuery. numberCode is bound as text, not as a
    // number.
    protected override fun bind(statement: SQLiteStatement, entity: DbCurrencyData) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.code)
      statement.bindText(4, entity.numberCode)
      // minorUnit is an Int widened to Long for binding, because SQLite binds integers as 64-bit.
      // A minorUnit of 2 is stored as 2L.
      statement.bindLong(5, entity.minorUnit.toLong())
    }
  }

  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * The whole list goes in one transaction, so on an exception none of it is committed. Rows
   * clashing on a key are replaced.
   */
  public override suspend fun insert(`data`: List<DbCurrencyData>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbCurrencyData.insert(_connection, data)
  }

  public override suspend fun getCurrencyList(): List<DbCurrencyData> {
    val _sql: String = "SELECT * FROM DbCurrencyData"
    // Read-only with no transaction. An empty table yields an empty list, not null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per query and throw if the result lacks a
        // column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfNumberCode: Int = getColumnIndexOrThrow(_stmt, "number_code")
        val _columnIndexOfMinorUnit: Int = getColumnIndexOrThrow(_stmt, "minor_unit")
        val _result: MutableList<DbCurrencyData> = mutableListOf()
        while (_stmt.step()) {
          val _item: DbCurrencyData
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpNumberCode: String
          _tmpNumberCode = _stmt.getText(_columnIndexOfNumberCode)
          val _tmpMinorUnit: Int
          // SQLite returns integers as Long, which is narrowed back to the Int field, so a stored
          // 2 reads back as 2.
          _tmpMinorUnit = _stmt.getLong(_columnIndexOfMinorUnit).toInt()
          _item = DbCurrencyData(_tmpId,_tmpName,_tmpCode,_tmpNumberCode,_tmpMinorUnit)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if column lookup or mapping throws.
        _stmt.close()
      }
    }
  }

  public override fun subscribeCurrencyList(): Flow<List<DbCurrencyData>> {
    val _sql: String = "SELECT * FROM DbCurrencyData"
    // false means the query runs outside a transaction. The table array tells Room which table's
    // writes trigger a re-query, so insert or clear here makes collectors receive the fresh list.
    // The lambda runs on each re-query, so the statement is prepared and closed every time.
    return createFlow(__db, false, arrayOf("DbCurrencyData")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfNumberCode: Int = getColumnIndexOrThrow(_stmt, "number_code")
        val _columnIndexOfMinorUnit: Int = getColumnIndexOrThrow(_stmt, "minor_unit")
        val _result: MutableList<DbCurrencyData> = mutableListOf()
        // This mapping repeats getCurrencyList's, so a change to the DbCurrencyData columns must
        // update both loops.
        while (_stmt.step()) {
          val _item: DbCurrencyData
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpNumberCode: String
          _tmpNumberCode = _stmt.getText(_columnIndexOfNumberCode)
          val _tmpMinorUnit: Int
          _tmpMinorUnit = _stmt.getLong(_columnIndexOfMinorUnit).toInt()
          _item = DbCurrencyData(_tmpId,_tmpName,_tmpCode,_tmpNumberCode,_tmpMinorUnit)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit {
    val _sql: String = "DELETE FROM DbCurrencyData"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE. Subscribers of subscribeCurrencyList are then re-queried and
        // receive an empty list.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because every column is bound and read with built-in SQLite types.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
