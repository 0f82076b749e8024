/*
 * Moves the schema from version 6 to 7 by rebuilding the country table with snake_case column
 * names in place of the camelCase names created in version 4. Types, nullability and the id key
 * stay the same.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_6_7 : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        var SQL = "CREATE TABLE `DbCountryDataBackup` (" +
                "`id` INTEGER NOT NULL, " +
                "`country` TEXT NOT NULL, " +
                "`country_code` TEXT, " +
                "`country_code_iso_3` TEXT, " +
                "`phone_code` TEXT, " +
                "`default_language` TEXT NOT NULL, " +
                "`currency_name` TEXT NOT NULL, " +
                "`currency_code` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))"
        db.execSQL(SQL)

        // Both column lists are written out, so each camelCase source column is matched by
        // position with its renamed target. For example, countryCode goes to country_code and
        // currencyCode goes to currency_code.
        SQL = "INSERT INTO `DbCountryDataBackup` (" +
                "`id`, `country`, `country_code`, `country_code_iso_3`, " +
                "`phone_code`, `default_language`, `currency_name`, `currency_code`) " +
                "SELECT `id`, `country`, `countryCode`, `countryCodeIso3`, " +
                "`phoneCode`, `defaultLanguage`, `currencyName`, `currencyCode` " +
                "FROM `DbCountryData`"
        db.execSQL(SQL)

        // The drop comes after the copy and the rename comes after the drop, because the backup
        // cannot take the name DbCountryData while the old table still holds it.
        SQL = "DROP TABLE `DbCountryData`"
        db.execSQL(SQL)

        SQL = "ALTER TABLE DbCountryDataBackup RENAME TO DbCountryData"
        db.execSQL(SQL)
    }
}
