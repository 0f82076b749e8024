/*
 * Moves the schema from version 9 to 10 by rebuilding the translation table with key as its only
 * primary key and then adding an index on language_code.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_9_10 : Migration(9, 10) {

    override fun migrate(db: SupportSQLiteDatabase) {

        // The key is narrowed to key alone. If two existing rows share a key, the INSERT below
        // keeps only one of them.
        val SQL = "CREATE TABLE `DbTranslationDataBackup` (" +
                "`key` TEXT NOT NULL, " +
                "`namespace` TEXT NOT NULL, " +
                "`content` TEXT NOT NULL, " +
                "`version` INTEGER NOT NULL, " +
                "`language_code` TEXT NOT NULL, " +
                "PRIMARY KEY(`key`))"
        db.execSQL(SQL)

        // OR REPLACE turns a key clash into a replacement of the row already stored instead of a
        // constraint error, so the copy does not stop the migration.
        val query = "INSERT OR REPLACE INTO `DbTranslationDataBackup` " +
                "(`key`, `namespace`, `content`, `version`, `language_code`) " +
                "SELECT `key`, `namespace`, `content`, `version`, `language_code`" +
                "FROM `DbTranslationData`"
        db.execSQL(query)

        var SQL2 = "DROP TABLE `DbTranslationData`"
        db.execSQL(SQL2)

        SQL2 = "ALTER TABLE DbTranslationDataBackup RENAME TO DbTranslationData"
        db.execSQL(SQL2)

        // The index is created after the rename so that it is attached to the final table name.
        // Its name follows the index_<table>_<column> pattern that Room uses for entity indices.
        SQL2 = "CREATE INDEX IF NOT EXISTS `index_DbTranslationData_language_code` " +
                "ON DbTranslationData (`language_code`)"
        db.execSQL(SQL2)
    }
}
