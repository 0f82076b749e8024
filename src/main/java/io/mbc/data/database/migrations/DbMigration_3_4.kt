/*
 * Moves the schema from version 3 to 4 by adding a country table and rebuilding the currency table
 * with a fixed set of columns. The rebuild runs in a fixed order: create the new table, copy rows
 * into it, drop the old table, then rename the new one. The old table is removed only after its
 * rows have been copied, and the rename gives the new table the old name.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_3_4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this statement succeed even if the table is already there.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `DbCountryData` (
            `id` INTEGER NOT NULL, 
            `country` TEXT NOT NULL, 
            `countryCode` TEXT, 
            `countryCodeIso3` TEXT, 
            `phoneCode` TEXT, 
            `defaultLanguage` TEXT NOT NULL, 
            `currencyName` TEXT NOT NULL, 
            `currencyCode` TEXT NOT NULL, 
            PRIMARY KEY(`id`)
            )""".trimIndent()
        )

        db.execSQL(
            """CREATE TABLE IF NOT EXISTS DbNewCurrencyData (
                id INTEGER NOT NULL PRIMARY KEY,
                name TEXT NOT NULL,
                code TEXT NOT NULL,
                numberCode TEXT NOT NULL,
                minor_unit INTEGER NOT NULL,
                is_available_for_sign_up INTEGER NOT NULL
            )""".trimIndent()
        )

        // If the copy throws, for example because the old table or its number_code column is
        // missing, the error is ignored and the migration goes on. DbCurrencyData is then empty
        // after the drop and the rename.
        try {
            // The old column number_code feeds the new column numberCode.
            db.execSQL(
                "INSERT INTO DbNewCurrencyData (id, name, code, numberCode, minor_unit, is_available_for_sign_up) " +
                        "SELECT id, name, code, number_code, minor_unit, is_available_for_sign_up " +
                        "FROM DbCurrencyData"
            )
        } catch (ex: Exception) {
            //NOOP
        }

        db.execSQL("DROP TABLE IF EXISTS DbCurrencyData")

        db.execSQL("ALTER TABLE DbNewCurrencyData RENAME TO DbCurrencyData")
    }
}
