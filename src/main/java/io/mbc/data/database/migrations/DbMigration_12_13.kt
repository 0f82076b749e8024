/*
 * Rebuilds DbProfileData with email as the primary key and adds a nullable telegram column.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_12_13: Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `DbProfileDataBackup` (" +
                    "`name` TEXT NOT NULL, " +
                    "`email` TEXT NOT NULL, " +
                    "`phone_country_code` TEXT, " +
                    "`phone_number` TEXT, " +
                    "`telegram` TEXT, " +
                    "PRIMARY KEY(`email`))"
        )

        // telegram is in neither list, so every migrated row holds NULL there. Two source rows
        // with the same email would break the new primary key and abort the insert.
        db.execSQL(
            "INSERT INTO `DbProfileDataBackup` (`name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`) " +
                    "SELECT `name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`" +
                    "FROM `DbProfileData`"
        )

        db.execSQL("DROP TABLE `DbProfileData`")

        // The rename only succeeds after the drop has freed the DbProfileData name.
        db.execSQL("ALTER TABLE DbProfileDataBackup RENAME TO DbProfileData")
    }
}
