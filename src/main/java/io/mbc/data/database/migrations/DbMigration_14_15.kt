/*
 * Rebuilds DbTranslationData with a composite primary key of language_code and key, and renames
 * the content column to value.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_14_15: Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `DbTranslationDataBackup` (" +
                    "`language_code` TEXT NOT NULL, " +
                    "`key` TEXT NOT NULL, " +
                    "`value` TEXT NOT NULL, " +
                    "`version` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`language_code`, `key`))"
        )

        // content feeds value by position. Duplicate language_code and key pairs in the old table
        // would break the new primary key and abort the copy.
        db.execSQL(
            "INSERT INTO `DbTranslationDataBackup` (`language_code`, " +
                    "`key`, `value`, " +
                    "`version`) " +
                    "SELECT `language_code`, " +
                    "`key`, `content`, " +
                    "`version`" +
                    "FROM `DbTranslationData`"
        )

        // The rename below only succeeds once this drop has freed the DbTranslationData name.
        db.execSQL("DROP TABLE `DbTranslationData`")

        db.execSQL("ALTER TABLE DbTranslationDataBackup RENAME TO DbTranslationData")
    }
}
