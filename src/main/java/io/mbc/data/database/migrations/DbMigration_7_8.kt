/*
 * Moves the schema from version 7 to 8 by adding an empty profile table with email as its primary
 * key, so there is at most one row per email.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_7_8 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val SQL = "CREATE TABLE `DbProfileData` (" +
                "`name` TEXT NOT NULL, " +
                "`email` TEXT NOT NULL, " +
                "`phone_country_code` TEXT, " +
                "`phone_number` TEXT, " +
                "PRIMARY KEY(`email`))"
        db.execSQL(SQL)
    }
}
