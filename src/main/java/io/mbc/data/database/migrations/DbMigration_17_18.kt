package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This rebuild exists only to remove NOT NULL from `name`. SQLite's ALTER TABLE cannot change a
 * column's constraints in place.
 */
class DbMigration_17_18: Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        /**
         * Since name is not guaranteed, we're converting field to nullable string type otherwise operation will fail,
         * not having name value at given stage is intended behaviour.
         */
        db.execSQL(
            "CREATE TABLE `DbProfileDataBackup` (" +
                    "`name` TEXT, " +
                    "`email` TEXT NOT NULL, " +
                    "`phone_country_code` TEXT, " +
                    "`phone_number` TEXT, " +
                    "`telegram` TEXT, " +
                    "`is_sms_notification_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`is_tfa_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`created_at` INTEGER NOT NULL DEFAULT (0), " +
                    "PRIMARY KEY(`email`))"
        )

        // The columns are the same on both sides, so existing rows copy unchanged into the relaxed
        // table.
        db.execSQL(
            "INSERT INTO `DbProfileDataBackup` (`name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`, " +
                    "`is_sms_notification_enabled`, " +
                    "`is_tfa_enabled`, " +
                    "`created_at`) " +
                    "SELECT `name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`, " +
                    "`is_sms_notification_enabled`, " +
                    "`is_tfa_enabled`, " +
                    "`created_at`" +
                    "FROM `DbProfileData`"
        )

        db.execSQL("DROP TABLE `DbProfileData`")

        db.execSQL("ALTER TABLE DbProfileDataBackup RENAME TO DbProfileData")
    }
}
