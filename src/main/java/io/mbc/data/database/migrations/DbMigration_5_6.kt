/*
 * Moves the schema from version 5 to 6 by adding an empty phone table keyed on the pair of
 * country_code and phone_code, so the table holds one row for each combination of the two.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_5_6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        var SQL = "CREATE TABLE `DbPhoneData` (" +
                "`country_code` TEXT NOT NULL, " +
                "`country_code_iso_3` TEXT, " +
                "`phone_code` TEXT NOT NULL, " +
                "`phone_mask` TEXT NOT NULL, " +
                "`country_name` TEXT NOT NULL, " +
                "`language` TEXT NOT NULL, " +
                "PRIMARY KEY(`country_code`, `phone_code`))"
        db.execSQL(SQL)
    }
}
