/*
 * Runs the app's Room migrations on database files written with raw SQLite in older schemas, then
 * reads the rows back through the DAOs. Each case builds the tables of one version with plain SQL
 * and sets user_version to that version. Opening the database through Room then applies the listed
 * steps up to 19 and validates the result. A further case starts with no file and checks that the
 * current schema stores a profile whose name is null.
 */
package io.mbc.data.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import io.mbc.data.database.migrations.DbMigration_10_11
import io.mbc.data.database.migrations.DbMigration_11_12
import io.mbc.data.database.migrations.DbMigration_12_13
import io.mbc.data.database.migrations.DbMigration_13_14
import io.mbc.data.database.migrations.DbMigration_14_15
import io.mbc.data.database.migrations.DbMigration_15_16
import io.mbc.data.database.migrations.DbMigration_16_17
import io.mbc.data.database.migrations.DbMigration_17_18
import io.mbc.data.database.migrations.DbMigration_18_19
import io.mbc.data.database.migrations.DbMigration_1_2
import io.mbc.data.database.migrations.DbMigration_2_3
import io.mbc.data.database.migrations.DbMigration_3_4
import io.mbc.data.database.migrations.DbMigration_4_5
import io.mbc.data.database.migrations.DbMigration_5_6
import io.mbc.data.database.migrations.DbMigration_6_7
import io.mbc.data.database.migrations.DbMigration_7_8
import io.mbc.data.database.migrations.DbMigration_8_9
import io.mbc.data.database.migrations.DbMigration_9_10
import io.mbc.domain.entities.database.DbProfileData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A profile stored by an older app version must survive the upgrade to the current schema (19),
 * which Room checks against AppDatabase_Impl when it opens the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbMigrationsTest {

    /**
     * The Robolectric application context decides where getDatabasePath puts the file.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** The same database as DatabaseModule builds. */
    private fun openDatabase() = Room.databaseBuilder(context, AppDatabase::class.java, NAME)
        .addMigrations(
            DbMigration_1_2(), DbMigration_2_3(), DbMigration_3_4(), DbMigration_4_5(), DbMigration_5_6(),
            DbMigration_6_7(), DbMigration_7_8(), DbMigration_8_9(), DbMigration_9_10(), DbMigration_10_11(),
            DbMigration_11_12(), DbMigration_12_13(), DbMigration_13_14(), DbMigration_14_15(),
            DbMigration_15_16(), DbMigration_16_17(), DbMigration_17_18(), DbMigration_18_19(),
        )
        .build()

    /**
     * Starts the upgrade at 16, so only steps 16→17 to 18→19 run.
     */
    @Test
    fun profileOfVersion16SurvivesTheUpgrade() = runBlocking {
        // Creates the databases directory first, because opening a file in a directory that does
        // not exist fails.
        val file = context.getDatabasePath(NAME).apply { parentFile?.mkdirs() }
        // A plain SQLiteDatabase is used so Room's metadata is absent, as in an old install. `use`
        // closes it before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            TABLES_UNCHANGED_SINCE_16.forEach(db::execSQL)
            // DbProfileData as DbMigration_15_16 leaves it
            db.execSQL(
                "CREATE TABLE `DbProfileData` (`name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone_country_code` TEXT, " +
                    "`phone_number` TEXT, `telegram` TEXT, `is_sms_notification_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`is_two_factor_authentication_enabled` INTEGER NOT NULL DEFAULT (0), PRIMARY KEY(`email`))"
            )
            // telegram is left out and becomes null. Version 16 has no Google OAuth or created-at
            // column yet, so the later steps must fill them in.
            db.execSQL(
                "INSERT INTO `DbProfileData` (`name`, `email`, `phone_country_code`, `phone_number`, " +
                    "`is_sms_notification_enabled`, `is_two_factor_authentication_enabled`) " +
                    "VALUES ('Ann', 'ann@example.com', 'US', '2025550143', 1, 1)"
            )
            // user_version is the number Room reads as the file's current version when choosing
            // which migrations to run.
            db.version = 16
        }

        // Opening runs the migrations and checks the result against the schema that Room expects.
        val database = openDatabase()
        // `!!` fails the test with an exception if the migrated table has no row.
        val profile = database.profileDao().get()!!
        // The entity is already loaded, so the database can close before the assertions.
        database.close()

        assertEquals("Ann", profile.name)
        assertEquals("ann@example.com", profile.email)
        assertEquals("2025550143", profile.phoneNumber)
        assertEquals(true, profile.isSmsNotificationEnabled)
        assertEquals(true, profile.isTfaEnabled)
        // The old row has no such flag, so false shows the value the later steps gave it.
        assertEquals(false, profile.isGoogleOAuthEnabled)
    }

    /**
     * With no file present, Room creates schema 19 directly, and no migration runs.
     */
    @Test
    fun freshDatabaseStoresAProfileWithoutName() = runBlocking {
        val database = openDatabase()
        // name is null here, while every older profile table in this file declares name NOT NULL.
        val profile = DbProfileData(
            name = null, email = "bob@example.com", phoneCountryCode = null, phoneNumber = null, telegram = "@bob",
            isSmsNotificationEnabled = false, isTfaEnabled = false, isGoogleOAuthEnabled = true, createdAt = 1_700_000_000_000,
        )
        database.profileDao().insert(profile)
        val stored = database.profileDao().get()
        database.close()

        // Comparing the whole entity checks that every field, including createdAt, comes back as
        // stored.
        assertEquals(profile, stored)
        assertNull(stored?.name)
    }

    /** Stored values of columns that the current schema still has are copied by every later step. */
    @Test
    fun inactiveCashpointOfVersion11StaysInactive() = runBlocking {
        createDatabase(
            11, TABLES_OF_11 +
                "INSERT INTO `DbCashpointData` (`id`, `franchisee_id`, `balance`, `currency`, `is_active`, `created_at`) VALUES (501, 1001, 10.5, 'USD', 0, 1700000000000)"
        )

        val database = openDatabase()
        // `single` also asserts that the migration left exactly one cashpoint for franchisee 1001.
        val cashpoint = database.cashpointDao().getAll(1001).single()
        database.close()

        assertEquals(501L, cashpoint.id)
        assertEquals(false, cashpoint.isActive)
    }

    @Test
    fun telegramOfVersion13SurvivesTheUpgrade() = runBlocking {
        // drop(1) removes the current DbTranslationData, and TRANSLATIONS_OF_10 takes its place,
        // since that table keeps its old form until 14. The phone columns are left null.
        createDatabase(
            13, TABLES_UNCHANGED_SINCE_16.drop(1) + TRANSLATIONS_OF_10 + PROFILE_OF_13 +
                "INSERT INTO `DbProfileData` (`name`, `email`, `telegram`) VALUES ('Ann', 'ann@example.com', '@ann')"
        )

        val database = openDatabase()
        val profile = database.profileDao().get()!!
        database.close()

        assertEquals("ann@example.com", profile.email)
        // telegram must pass through every step from 13 to 19.
        assertEquals("@ann", profile.telegram)
    }

    /**
     * Writes the given schema and rows into the file Room will open, and stamps the starting
     * version. The first test does the same steps inline.
     */
    private fun createDatabase(version: Int, statements: List<String>) {
        val file = context.getDatabasePath(NAME).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            statements.forEach(db::execSQL)
            db.version = version
        }
    }

    private companion object {
        /**
         * Both getDatabasePath and Room.databaseBuilder use this name, so Room opens the file the
         * test wrote.
         */
        const val NAME = "app_database"

        /** The other tables in their current form (AppDatabase_Impl.createAllTables). */
        val TABLES_UNCHANGED_SINCE_16 = listOf(
            "CREATE TABLE `DbTranslationData` (`language_code` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`language_code`, `key`))",
            "CREATE TABLE `DbLanguageData` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `is_mbc_internal_locale` INTEGER NOT NULL, `is_brand_player_locale` INTEGER NOT NULL, `country_code` TEXT, `direction` TEXT, PRIMARY KEY(`id`, `code`))",
            "CREATE TABLE `DbCashpointData` (`id` INTEGER NOT NULL, `franchisee_id` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency_code` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `franchisee_id`))",
            "CREATE TABLE `DbCountryData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `code_iso_3` TEXT NOT NULL, `phone_code` TEXT NOT NULL, `locale` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `currency_name` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `DbCurrencyData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `number_code` TEXT NOT NULL, `minor_unit` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `DbPhoneData` (`country_code` TEXT NOT NULL, `country_code_iso_3` TEXT, `phone_code` TEXT NOT NULL, `phone_mask` TEXT NOT NULL, `country_name` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`country_code`, `phone_code`))",
        )

        /** DbTranslationData as DbMigration_9_10 leaves it, up to version 14. */
        const val TRANSLATIONS_OF_10 = "CREATE TABLE `DbTranslationData` (`key` TEXT NOT NULL, `namespace` TEXT NOT NULL, " +
            "`content` TEXT NOT NULL, `version` INTEGER NOT NULL, `language_code` TEXT NOT NULL, PRIMARY KEY(`key`))"

        /** DbProfileData as DbMigration_12_13 leaves it. */
        const val PROFILE_OF_13 = "CREATE TABLE `DbProfileData` (`name` TEXT NOT NULL, `email` TEXT NOT NULL, " +
            "`phone_country_code` TEXT, `phone_number` TEXT, `telegram` TEXT, PRIMARY KEY(`email`))"

        /** Every table at version 11: those that later steps rebuild in their old form. */
        val TABLES_OF_11 = listOf(
            TRANSLATIONS_OF_10,
            TABLES_UNCHANGED_SINCE_16[1],
            "CREATE TABLE `DbCashpointData` (`id` INTEGER NOT NULL, `franchisee_id` INTEGER NOT NULL, `balance` REAL NOT NULL, `currency` TEXT NOT NULL, `is_active` INTEGER NOT NULL default 1, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`, `franchisee_id`))",
            "CREATE TABLE `DbCountryData` (`id` INTEGER NOT NULL, `country` TEXT NOT NULL, `country_code` TEXT, `country_code_iso_3` TEXT, `phone_code` TEXT, `default_language` TEXT NOT NULL, `currency_name` TEXT NOT NULL, `currency_code` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `DbCurrencyData` (`id` INTEGER NOT NULL PRIMARY KEY, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `numberCode` TEXT NOT NULL, `minor_unit` INTEGER NOT NULL, `is_available_for_sign_up` INTEGER NOT NULL)",
            TABLES_UNCHANGED_SINCE_16[5],
            "CREATE TABLE `DbProfileData` (`name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone_country_code` TEXT, `phone_number` TEXT, PRIMARY KEY(`email`))",
        )
    }
}
