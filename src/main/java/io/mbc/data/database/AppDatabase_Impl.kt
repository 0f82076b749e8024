/*
 * Room database implementation for seven entity tables at schema version 19. Room calls
 * createOpenDelegate when it opens the database file. On a new file it runs createAllTables and
 * then onCreate. When the stored version differs it runs onPreMigrate, the migrations and then
 * onPostMigrate. It then checks every table against onValidateSchema before onOpen starts change
 * tracking. The same seven table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means editing all
 * five. DAOs are built lazily and each one holds this database instance.
 */
package io.mbc.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import io.mbc.data.database.dao.CashpointDao
import io.mbc.data.database.dao.CashpointDao_Impl
import io.mbc.data.database.dao.CountryDao
import io.mbc.data.database.dao.CountryDao_Impl
import io.mbc.data.database.dao.CurrencyDao
import io.mbc.data.database.dao.CurrencyDao_Impl
import io.mbc.data.database.dao.LanguageDao
import io.mbc.data.database.dao.LanguageDao_Impl
import io.mbc.data.database.dao.PhoneDao
import io.mbc.data.database.dao.PhoneDao_Impl
import io.mbc.data.database.dao.ProfileDao
import io.mbc.data.database.dao.ProfileDao_Impl
import io.mbc.data.database.dao.TranslationDao
import io.mbc.data.database.dao.TranslationDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete AppDatabase that supplies Room's open, validation, tracking and clearing hooks plus the
 * DAO accessors declared abstract in the parent; the suppressions only silence cast and shadowing
 * warnings in this body.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is created on its first access through Kotlin's default synchronized lazy, so
   * concurrent first calls still produce one instance per database, and the DAO keeps this
   * database as the source of its connections.
   */
  private val _translationDao: Lazy<TranslationDao> = lazy {
    TranslationDao_Impl(this)
  }

  private val _languageDao: Lazy<LanguageDao> = lazy {
    LanguageDao_Impl(this)
  }

  private val _cashpointDao: Lazy<CashpointDao> = lazy {
    CashpointDao_Impl(this)
  }

  private val _currencyDao: Lazy<CurrencyDao> = lazy {
    CurrencyDao_Impl(this)
  }

  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao_Impl(this)
  }

  private val _phoneDao: Lazy<PhoneDao> = lazy {
    PhoneDao_Impl(this)
  }

  private val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  /**
   * Returns a new delegate each time it is called; the delegate carries the schema version that
   * Room compares with the version stored in the file, plus identity hashes that Room compares
   * with the row in room_master_table to detect a schema that changed without a version bump.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash must equal the literal inserted into room_master_table below; if only one of
    // the two is edited, Room treats the stored schema as different from the expected one on the
    // next open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(19,
        "63cd0763f5d0467d95cc88221943024c", "e715bf401cfe0b68c826d6b71a3283f7") {
      // CREATE TABLE IF NOT EXISTS leaves any existing table and its rows untouched, so running
      // this twice is harmless; Boolean fields are stored as INTEGER columns and nullable fields
      // simply omit NOT NULL.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite key allows one value per key per language: inserting ("en", "title") twice
        // conflicts, while ("en", "title") and ("fr", "title") are separate rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbTranslationData` (`language_code` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`language_code`, `key`))")
        // The key is the pair (id, code), so two rows may share an id as long as their codes
        // differ; country_code and direction are the only nullable columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbLanguageData` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `is_mbc_internal_locale` INTEGER NOT NULL, `is_brand_player_locale` INTEGER NOT NULL, `country_code` TEXT, `direction` TEXT, PRIMARY KEY(`id`, `code`))")
        // Rows are unique per (id, franchisee_id), so the same cashpoint id may appear once under
        // each franchisee; balance is stored as a floating REAL value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCashpointData` (`id` INTEGER NOT NULL, `franchisee_id` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency_code` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `franchisee_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCountryData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `code_iso_3` TEXT NOT NULL, `phone_code` TEXT NOT NULL, `locale` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `currency_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbCurrencyData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `number_code` TEXT NOT NULL, `minor_unit` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by (country_code, phone_code), so one country may hold several phone codes;
        // country_code_iso_3 is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbPhoneData` (`country_code` TEXT NOT NULL, `country_code_iso_3` TEXT, `phone_code` TEXT NOT NULL, `phone_mask` TEXT NOT NULL, `country_name` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`country_code`, `phone_code`))")
        // email is the sole key, so a second profile with the same email conflicts with the first;
        // name, phone and telegram fields may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DbProfileData` (`name` TEXT, `email` TEXT NOT NULL, `phone_country_code` TEXT, `phone_number` TEXT, `telegram` TEXT, `is_sms_notification_enabled` INTEGER NOT NULL, `is_tfa_enabled` INTEGER NOT NULL, `is_google_oauth_enabled` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`email`))")
        // Bookkeeping table Room reads on later opens to compare the stored identity hash with the
        // delegate's hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the same fixed id overwrites the single row instead of adding
        // one, so the table never holds more than one hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63cd0763f5d0467d95cc88221943024c')")
      }

      // Drops the seven entity tables but not room_master_table; Room calls this when it discards
      // the schema, for example during a destructive fallback, and then recreates the tables
      // through createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DbTranslationData`")
        connection.execSQL("DROP TABLE IF EXISTS `DbLanguageData`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCashpointData`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCountryData`")
        connection.execSQL("DROP TABLE IF EXISTS `DbCurrencyData`")
        connection.execSQL("DROP TABLE IF EXISTS `DbPhoneData`")
        connection.execSQL("DROP TABLE IF EXISTS `DbProfileData`")
      }

      // No extra work is needed once the tables exist.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts the invalidation tracker on this connection so that later writes to the tracked
      // tables notify observing queries; without it, observable queries would not refresh.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step so that migrations alter tables without full-text sync
      // triggers still attached.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No cleanup is needed after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, builds the expected TableInfo, reads the live schema from the
      // connection and compares the two; the first mismatch returns a failure naming the table
      // with both descriptions, so later tables are not checked, and the result is valid only if
      // all seven match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDbTranslationData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are the name, the type affinity, the not-null flag, the 1-based
        // position in the primary key (0 when the column is not a key column), the default value
        // (none) and the source marker; here language_code is key part 1 and key is key part 2.
        _columnsDbTranslationData.put("language_code", TableInfo.Column("language_code", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbTranslationData.put("key", TableInfo.Column("key", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbTranslationData.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbTranslationData.put("version", TableInfo.Column("version", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for this table, matching the CREATE statement
        // that declares none.
        val _foreignKeysDbTranslationData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbTranslationData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbTranslationData: TableInfo = TableInfo("DbTranslationData",
            _columnsDbTranslationData, _foreignKeysDbTranslationData, _indicesDbTranslationData)
        // Reads the table's actual columns, foreign keys and indices from the open connection so
        // they can be compared with the expected description.
        val _existingDbTranslationData: TableInfo = read(connection, "DbTranslationData")
        // Any difference in the compared parts, such as a changed type, a changed nullability or a
        // reordered key, fails validation for the whole database.
        if (!_infoDbTranslationData.equals(_existingDbTranslationData)) {
          // trimMargin removes everything up to and including each leading '|', so the message
          // prints the table, the entity class, and the expected and found descriptions on
          // separate lines.
          return RoomOpenDelegate.ValidationResult(false, """
              |DbTranslationData(io.mbc.domain.entities.database.DbTranslationData).
              | Expected:
              |${_infoDbTranslationData}
              | Found:
              |${_existingDbTranslationData}
              """.trimMargin())
        }
        val _columnsDbLanguageData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDbLanguageData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbLanguageData.put("code", TableInfo.Column("code", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbLanguageData.put("is_mbc_internal_locale",
            TableInfo.Column("is_mbc_internal_locale", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbLanguageData.put("is_brand_player_locale",
            TableInfo.Column("is_brand_player_locale", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here and for direction because their CREATE columns lack NOT NULL;
        // changing one side without the other makes validation fail.
        _columnsDbLanguageData.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbLanguageData.put("direction", TableInfo.Column("direction", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDbLanguageData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbLanguageData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbLanguageData: TableInfo = TableInfo("DbLanguageData", _columnsDbLanguageData,
            _foreignKeysDbLanguageData, _indicesDbLanguageData)
        val _existingDbLanguageData: TableInfo = read(connection, "DbLanguageData")
        if (!_infoDbLanguageData.equals(_existingDbLanguageData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbLanguageData(io.mbc.domain.entities.database.DbLanguageData).
              | Expected:
              |${_infoDbLanguageData}
              | Found:
              |${_existingDbLanguageData}
              """.trimMargin())
        }
        val _columnsDbCashpointData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDbCashpointData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 puts franchisee_id second in the key, matching PRIMARY KEY(`id`,
        // `franchisee_id`).
        _columnsDbCashpointData.put("franchisee_id", TableInfo.Column("franchisee_id", "INTEGER",
            true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCashpointData.put("balance", TableInfo.Column("balance", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCashpointData.put("currency_code", TableInfo.Column("currency_code", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCashpointData.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCashpointData.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDbCashpointData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbCashpointData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbCashpointData: TableInfo = TableInfo("DbCashpointData", _columnsDbCashpointData,
            _foreignKeysDbCashpointData, _indicesDbCashpointData)
        val _existingDbCashpointData: TableInfo = read(connection, "DbCashpointData")
        if (!_infoDbCashpointData.equals(_existingDbCashpointData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbCashpointData(io.mbc.domain.entities.database.DbCashpointData).
              | Expected:
              |${_infoDbCashpointData}
              | Found:
              |${_existingDbCashpointData}
              """.trimMargin())
        }
        val _columnsDbCountryData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDbCountryData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("code_iso_3", TableInfo.Column("code_iso_3", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("phone_code", TableInfo.Column("phone_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("currency_code", TableInfo.Column("currency_code", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCountryData.put("currency_name", TableInfo.Column("currency_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDbCountryData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbCountryData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbCountryData: TableInfo = TableInfo("DbCountryData", _columnsDbCountryData,
            _foreignKeysDbCountryData, _indicesDbCountryData)
        val _existingDbCountryData: TableInfo = read(connection, "DbCountryData")
        if (!_infoDbCountryData.equals(_existingDbCountryData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbCountryData(io.mbc.domain.entities.database.DbCountryData).
              | Expected:
              |${_infoDbCountryData}
              | Found:
              |${_existingDbCountryData}
              """.trimMargin())
        }
        val _columnsDbCurrencyData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDbCurrencyData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCurrencyData.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCurrencyData.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCurrencyData.put("number_code", TableInfo.Column("number_code", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbCurrencyData.put("minor_unit", TableInfo.Column("minor_unit", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDbCurrencyData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbCurrencyData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbCurrencyData: TableInfo = TableInfo("DbCurrencyData", _columnsDbCurrencyData,
            _foreignKeysDbCurrencyData, _indicesDbCurrencyData)
        val _existingDbCurrencyData: TableInfo = read(connection, "DbCurrencyData")
        if (!_infoDbCurrencyData.equals(_existingDbCurrencyData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbCurrencyData(io.mbc.domain.entities.database.DbCurrencyData).
              | Expected:
              |${_infoDbCurrencyData}
              | Found:
              |${_existingDbCurrencyData}
              """.trimMargin())
        }
        val _columnsDbPhoneData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions follow the order in the PRIMARY KEY clause, not the column order:
        // country_code is 1 and phone_code is 2, although country_code_iso_3 sits between them.
        _columnsDbPhoneData.put("country_code", TableInfo.Column("country_code", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbPhoneData.put("country_code_iso_3", TableInfo.Column("country_code_iso_3", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbPhoneData.put("phone_code", TableInfo.Column("phone_code", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbPhoneData.put("phone_mask", TableInfo.Column("phone_mask", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbPhoneData.put("country_name", TableInfo.Column("country_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbPhoneData.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDbPhoneData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbPhoneData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbPhoneData: TableInfo = TableInfo("DbPhoneData", _columnsDbPhoneData,
            _foreignKeysDbPhoneData, _indicesDbPhoneData)
        val _existingDbPhoneData: TableInfo = read(connection, "DbPhoneData")
        if (!_infoDbPhoneData.equals(_existingDbPhoneData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbPhoneData(io.mbc.domain.entities.database.DbPhoneData).
              | Expected:
              |${_infoDbPhoneData}
              | Found:
              |${_existingDbPhoneData}
              """.trimMargin())
        }
        val _columnsDbProfileData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // email gets key position 1 even though it is the second column, because it is the only
        // column in PRIMARY KEY(`email`).
        _columnsDbProfileData.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("email", TableInfo.Column("email", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("phone_country_code", TableInfo.Column("phone_country_code",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("telegram", TableInfo.Column("telegram", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("is_sms_notification_enabled",
            TableInfo.Column("is_sms_notification_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("is_tfa_enabled", TableInfo.Column("is_tfa_enabled", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("is_google_oauth_enabled",
            TableInfo.Column("is_google_oauth_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDbProfileData.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDbProfileData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDbProfileData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDbProfileData: TableInfo = TableInfo("DbProfileData", _columnsDbProfileData,
            _foreignKeysDbProfileData, _indicesDbProfileData)
        val _existingDbProfileData: TableInfo = read(connection, "DbProfileData")
        if (!_infoDbProfileData.equals(_existingDbProfileData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DbProfileData(io.mbc.domain.entities.database.DbProfileData).
              | Expected:
              |${_infoDbProfileData}
              | Found:
              |${_existingDbProfileData}
              """.trimMargin())
        }
        // Reached only after all seven tables matched; a null message means there is nothing to
        // report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The tracker gets no full-text shadow tables and no views, only the seven table names, which
   * must match the created tables or changes to a mistyped table would go unnoticed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbTranslationData",
        "DbLanguageData", "DbCashpointData", "DbCountryData", "DbCurrencyData", "DbPhoneData",
        "DbProfileData")
  }

  /**
   * Deletes the rows of all seven tables but keeps the tables, room_master_table and the schema
   * version; the false flag matches the empty foreign-key sets expected in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "DbTranslationData", "DbLanguageData", "DbCashpointData",
        "DbCountryData", "DbCurrencyData", "DbPhoneData", "DbProfileData")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * when it builds the database that each required converter was supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TranslationDao::class, TranslationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LanguageDao::class, LanguageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CashpointDao::class, CashpointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CurrencyDao::class, CurrencyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CountryDao::class, CountryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PhoneDao::class, PhoneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no automatic migration here needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room gets no automatic migration steps from this class when the
   * stored version is below 19.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built instance, so repeated calls on one database give the
   * same DAO object.
   */
  public override fun translationDao(): TranslationDao = _translationDao.value

  public override fun languageDao(): LanguageDao = _languageDao.value

  /**
   * Reads the same kind of lazy field as the other accessors, so the first call builds the
   * cashpoint DAO and later calls reuse it.
   */
  public override fun cashpointDao(): CashpointDao = _cashpointDao.value

  public override fun currenciesDao(): CurrencyDao = _currencyDao.value

  public override fun countriesDao(): CountryDao = _countryDao.value

  public override fun phoneDao(): PhoneDao = _phoneDao.value

  /**
   * Gives the same profile DAO object on each call, built from this database on first use.
   */
  public override fun profileDao(): ProfileDao = _profileDao.value
}
