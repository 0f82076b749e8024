/*
 * Rebuilds DbProfileData to add the is_sms_notification_enabled column while carrying across the
 * five columns that existed after DbMigration_12_13.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_13_14: Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Adds `is_sms_notification_enabled`, which is 0 for existing rows. `telegram` is in
        // the copy list, so existing values are kept.
        db.execSQL(
            "CREATE TABLE `DbProfileDataBackup` (" +
                    "`name` TEXT NOT NULL, " +
                    "`email` TEXT NOT NULL, " +
                    "`phone_country_code` TEXT, " +
                    "`phone_number` TEXT, " +
                    "`telegram` TEXT, " +
                    "`is_sms_notification_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "PRIMARY KEY(`email`))"
        )

        // Naming the columns lets the new flag take its DEFAULT (0). A bare INSERT ... SELECT *
        // would fail because the new table has six columns and the old one five.
        db.execSQL(
            "INSERT INTO `DbProfileDataBackup` (`name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`) " +
                    "SELECT `name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram` " +
                    "FROM `DbProfileData`"
        )

        // Drops first, because RENAME TO fails while a table with the target name still exists.
        db.execSQL("DROP TABLE `DbProfileData`")

        db.execSQL("ALTER TABLE DbProfileDataBackup RENAME TO DbProfileData")
    }
}
