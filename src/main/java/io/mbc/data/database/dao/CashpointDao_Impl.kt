/*
 * Implements CashpointDao over a RoomDatabase by running SQL through short-lived prepared
 * statements. Writes go through one insert adapter that binds an entity's six fields into an
 * INSERT OR REPLACE. Every write runs on a writable connection inside a transaction, while the
 * read uses a read-only connection without one. getAll maps each result row back to
 * DbCashpointData column by column. getAll and clear close the statements they prepare in finally
 * blocks.
 */
package io.mbc.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.mbc.domain.entities.database.DbCashpointData
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
public class CashpointDao_Impl(
  __db: RoomDatabase,
) : CashpointDao {
  /**
   * Shared by insert and insertAll, and it binds each entity in turn with the same INSERT OR
   * REPLACE.
   */
  private val __insertAdapterOfDbCashpointData: EntityInsertAdapter<DbCashpointData> = object : EntityInsertAdapter<DbCashpointData>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DbCashpointData` (`id`,`franchisee_id`,`balance`,`currency_code`,`is_active`,`created_at`) VALUES (?,?,?,?,?,?)"

    // Placeholders are 1-based and follow the column order in createQuery: 1 is id, 2 is
    // franchisee_id, and so on to 6, created_at.
    protected override fun bind(statement: SQLiteStatement, entity: DbCashpointData) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.franchiseeId)
      statement.bindDouble(3, entity.balance)
      statement.bindText(4, entity.currencyCode)
      // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false. getAll
      // turns it back with a non-zero test.
      val _tmp: Int = if (entity.isActive) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      statement.bindLong(6, entity.createdAt)
    }
  }

  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * The arguments false, true mean a writable connection inside a transaction. A row that
   * conflicts on a key replaces the existing one rather than being rejected.
   */
  public override suspend fun insert(dbCashpointData: DbCashpointData): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbCashpointData.insert(_connection, dbCashpointData)
  }

  /**
   * The whole list is written in one transaction, so an exception part way through leaves none of
   * it committed. An empty list writes nothing.
   */
  public override suspend fun insertAll(list: List<DbCashpointData>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDbCashpointData.insert(_connection, list)
  }

  public override suspend fun getAll(franchiseeId: Long): List<DbCashpointData> {
    val _sql: String = "SELECT * FROM DbCashpointData WHERE franchisee_id == ?"
    // The arguments true, false mean a read-only connection with no transaction, since a single
    // SELECT needs none.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only placeholder, which SQLite numbers from 1.
        _stmt.bindLong(_argIndex, franchiseeId)
        // Indexes are looked up by name once, before the loop, and throw if a column is missing
        // from the result. A renamed column therefore fails here instead of reading the wrong
        // field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFranchiseeId: Int = getColumnIndexOrThrow(_stmt, "franchisee_id")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currency_code")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<DbCashpointData> = mutableListOf()
        // step returns false after the last row, so a franchisee with no rows ends the loop at
        // once and returns the empty list.
        while (_stmt.step()) {
          val _item: DbCashpointData
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFranchiseeId: Long
          _tmpFranchiseeId = _stmt.getLong(_columnIndexOfFranchiseeId)
          val _tmpBalance: Double
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
          val _tmpCurrencyCode: String
          _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          // Any non-zero value reads as true: a stored 1 gives true and a stored 0 gives false.
          _tmpIsActive = _tmp != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = DbCashpointData(_tmpId,_tmpFranchiseeId,_tmpBalance,_tmpCurrencyCode,_tmpIsActive,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit {
    val _sql: String = "DELETE FROM DbCashpointData"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE. The affected row count is not read, and an already empty
        // table is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because every field is bound and read with built-in SQLite types.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
