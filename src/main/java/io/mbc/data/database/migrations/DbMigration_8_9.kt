/*
 * Moves the schema from version 8 to 9 by rebuilding the translation table. Its language column
 * becomes language_code, and its primary key spans key, namespace and language_code.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_8_9 : Migration(8, 9) {

    override fun migrate(db: SupportSQLiteDatabase) {
        val SQL = "CREATE TABLE `DbTranslationDataBackup` (" +
                "`key` TEXT NOT NULL, " +
                "`namespace` TEXT NOT NULL, " +
                "`content` TEXT NOT NULL, " +
                "`version` INTEGER NOT NULL, " +
                "`language_code` TEXT NOT NULL, " +
                "PRIMARY KEY(`key`, `namespace`, `language_code`))"
        db.execSQL(SQL)

        // The old column language feeds language_code. This is a plain INSERT, so two source rows
        // with the same key, namespace and language would fail on the new primary key and stop the
        // migration.
        val query = "INSERT INTO `DbTranslationDataBackup` " +
                "(`key`, `namespace`, `content`, `version`, `language_code`) " +
                "SELECT `key`, `namespace`, `content`, `version`, `language`" +
                "FROM `DbTranslationData`"
        db.execSQL(query)

        var SQL2 = "DROP TABLE `DbTranslationData`"
        db.execSQL(SQL2)

        SQL2 = "ALTER TABLE DbTranslationDataBackup RENAME TO DbTranslationData"
        db.execSQL(SQL2)
    }
}
