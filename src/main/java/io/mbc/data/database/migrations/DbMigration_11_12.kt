/*
 * Rebuilds three tables so their column names match the new schema. Each rebuild creates a Backup
 * table, copies the rows with renamed source columns, drops the old table and renames the copy.
 * migrate runs currency, then country, then cashpoint; each step touches only its own table.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_11_12: Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateCurrencyTable(db)
        migrateCountryTable(db)
        migrateCashpointTable(db)
    }

    private fun migrateCurrencyTable(db: SupportSQLiteDatabase) {
        // Recreates the table with `numberCode` renamed to `number_code` and copies the existing rows.
        db.execSQL(
            "CREATE TABLE `DbCurrencyDataBackup` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`code` TEXT NOT NULL, " +
                    "`number_code` TEXT NOT NULL, " +
                    "`minor_unit` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // Columns pair up by position between the two lists, so numberCode feeds number_code while
        // the other four keep their names. Every target column is NOT NULL with no default, so a
        // NULL in any source column aborts the migration.
        db.execSQL(
            "INSERT INTO `DbCurrencyDataBackup` (`id`, " +
                    "`name`, " +
                    "`code`, " +
                    "`number_code`, " +
                    "`minor_unit`) " +
                    "SELECT `id`, " +
                    "`name`, " +
                    "`code`, " +
                    "`numberCode`, " +
                    "`minor_unit`" +
                    "FROM `DbCurrencyData`"
        )

        // The drop must come first, because RENAME TO fails while a table named DbCurrencyData
        // still exists.
        db.execSQL("DROP TABLE `DbCurrencyData`")

        db.execSQL("ALTER TABLE DbCurrencyDataBackup RENAME TO DbCurrencyData")
    }

    private fun migrateCountryTable(db: SupportSQLiteDatabase) {
        // Recreates the table with renamed columns and copies the existing rows.
        db.execSQL(
            "CREATE TABLE `DbCountryDataBackup` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`code` TEXT NOT NULL, " +
                    "`code_iso_3` TEXT NOT NULL, " +
                    "`phone_code` TEXT NOT NULL, " +
                    "`locale` TEXT NOT NULL, " +
                    "`currency_code` TEXT NOT NULL, " +
                    "`currency_name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // The lists pair by position: country goes to name, country_code to code,
        // country_code_iso_3 to code_iso_3, and default_language to locale. currency_name and
        // currency_code keep their names and stand in the same order on both sides. All eight
        // targets are NOT NULL without defaults, so any NULL source value makes the insert fail.
        db.execSQL(
            "INSERT INTO `DbCountryDataBackup` (`id`, " +
                    "`name`, " +
                    "`code`, " +
                    "`code_iso_3`, " +
                    "`phone_code`, " +
                    "`locale`, " +
                    "`currency_name`, " +
                    "`currency_code`) " +
                    "SELECT `id`, " +
                    "`country`, " +
                    "`country_code`, " +
                    "`country_code_iso_3`, " +
                    "`phone_code`, " +
                    "`default_language`, " +
                    "`currency_name`, " +
                    "`currency_code`" +
                    "FROM `DbCountryData`"
        )

        // Drops before renaming, for the same reason as the currency table: the old name must be
        // free.
        db.execSQL("DROP TABLE `DbCountryData`")

        db.execSQL("ALTER TABLE DbCountryDataBackup RENAME TO DbCountryData")
    }

    private fun migrateCashpointTable(db: SupportSQLiteDatabase) {
        // we want to rename `currency` column to `currency_code`
        db.execSQL(
            "CREATE TABLE `DbCashpointDataBackup` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`franchisee_id` INTEGER NOT NULL, " +
                    "`balance` REAL NOT NULL, " +
                    "`currency_code` TEXT NOT NULL, " +
                    "`is_active` INTEGER NOT NULL default 1, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`, `franchisee_id`))"
        )

        // `is_active` is copied, so each row keeps its stored state.
        db.execSQL(
            "INSERT INTO `DbCashpointDataBackup` (`id`, " +
                    "`franchisee_id`, " +
                    "`balance`, " +
                    "`currency_code`, " +
                    "`is_active`, " +
                    "`created_at`) " +
                    "SELECT `id`, " +
                    "`franchisee_id`, " +
                    "`balance`, " +
                    "`currency`, " +
                    "`is_active`, " +
                    "`created_at`" +
                    "FROM `DbCashpointData`"
        )

        // Drops the table last rebuilt by DbMigration_10_11, so the renamed copy can take its
        // name.
        db.execSQL("DROP TABLE `DbCashpointData`")

        db.execSQL("ALTER TABLE DbCashpointDataBackup RENAME TO DbCashpointData")
    }
}
