/*
 * A Room database implementation with one `agent` table and one DAO. `createOpenHelper` wraps a
 * RoomOpenHelper around a delegate and hands it to the SQLite helper factory from the
 * configuration. `createInvalidationTracker` watches `agent` for changes. `clearAllTables` empties
 * the table, then checkpoints and vacuums. `agentDao` creates the DAO lazily, once per database
 * instance. No migrations, auto-migration specs or type converters are declared.
 */
package com.fensanix.sdk.db;

import android.content.Context;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import dao.AgentDao_Impl;

import delegate.OpenHelperDelegate;

import migration.Migration;

import sqlite.OpenHelperConfiguration;
import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SdkDb_Impl extends SdkDb {
  /**
   * `volatile` lets the unsynchronized read in `agentDao` see a fully constructed DAO.
   */
  public volatile AgentDao_Impl _agentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
        "f7a4e36ce8c5fb2621ccc18f3ee5a602", "8eb9e003bc52c2c8e3103ab580a386a5");
    final Context _context = config.context;
    final String _name = config.name;
    final OpenHelperConfiguration _sqliteConfig = new OpenHelperConfiguration(_context, _name, _openCallback, false, false);
    // The actual helper type depends on the factory supplied in the caller's configuration.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views. Only `agent` is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agent");
  }

  @Override
  public final void clearAllTables() {
    // Clearing and vacuuming do blocking disk I/O, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `agent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends, because SQLite rejects VACUUM
      // inside a transaction. The `inTransaction` check skips VACUUM when an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(AgentDao_Impl.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> g() {
    // An empty migration list means no manual migrations are registered.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final AgentDao_Impl agentDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the re-check
    // inside the lock stops two threads from each creating one.
    if (_agentDao != null) {
      return _agentDao;
    } else {
      synchronized(this) {
        if(_agentDao == null) {
          _agentDao = new AgentDao_Impl(this, 0);
        }
        return _agentDao;
      }
    }
  }
}
