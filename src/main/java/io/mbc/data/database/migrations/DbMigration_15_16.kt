/*
 * Rebuilds DbProfileData with one more NOT NULL flag column and copies the six columns that
 * existed after DbMigration_13_14.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_15_16: Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Adds `is_two_factor_authentication_enabled`, which defaults to 0 for copied rows.
        // `is_sms_notification_enabled` and `telegram` carry over.
        db.execSQL(
            "CREATE TABLE `DbProfileDataBackup` (" +
                    "`name` TEXT NOT NULL, " +
                    "`email` TEXT NOT NULL, " +
                    "`phone_country_code` TEXT, " +
                    "`phone_number` TEXT, " +
                    "`telegram` TEXT, " +
                    "`is_sms_notification_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`is_two_factor_authentication_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "PRIMARY KEY(`email`))"
        )

        // Only six columns are listed, so is_two_factor_authentication_enabled falls to its
        // DEFAULT (0). Copying is_sms_notification_enabled keeps each row's stored value rather
        // than resetting it.
        db.execSQL(
            "INSERT INTO `DbProfileDataBackup` (`name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`, " +
                    "`is_sms_notification_enabled`) " +
                    "SELECT `name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`, " +
                    "`is_sms_notification_enabled`" +
                    "FROM `DbProfileData`"
        )

        // Drops before renaming, since the rename fails while the DbProfileData name is taken.
        // DbMigration_16_17 later reads the renamed table by that name and its
        // is_two_factor_authentication_enabled column.
        db.execSQL("DROP TABLE `DbProfileData`")

        db.execSQL("ALTER TABLE DbProfileDataBackup RENAME TO DbProfileData")
    }
}
