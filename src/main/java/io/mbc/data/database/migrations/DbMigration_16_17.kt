/*
 * Rebuilds DbProfileData, renaming is_two_factor_authentication_enabled to is_tfa_enabled and
 * adding a created_at column.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_16_17: Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `DbProfileDataBackup` (" +
                    "`name` TEXT NOT NULL, " +
                    "`email` TEXT NOT NULL, " +
                    "`phone_country_code` TEXT, " +
                    "`phone_number` TEXT, " +
                    "`telegram` TEXT, " +
                    "`is_sms_notification_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`is_tfa_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`created_at` INTEGER NOT NULL DEFAULT (0), " +
                    "PRIMARY KEY(`email`))"
        )

        // By position, is_two_factor_authentication_enabled is copied into is_tfa_enabled.
        // created_at is not listed, so every migrated row stores its DEFAULT (0). name stays NOT
        // NULL here and is relaxed to nullable only in DbMigration_17_18.
        db.execSQL(
            "INSERT INTO `DbProfileDataBackup` (`name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`, " +
                    "`is_sms_notification_enabled`, " +
                    "`is_tfa_enabled`) " +
                    "SELECT `name`, " +
                    "`email`, " +
                    "`phone_country_code`, " +
                    "`phone_number`, " +
                    "`telegram`, " +
                    "`is_sms_notification_enabled`, " +
                    "`is_two_factor_authentication_enabled`" +
                    "FROM `DbProfileData`"
        )

        // Drops first so the rename can give the rebuilt table the DbProfileData name.
        db.execSQL("DROP TABLE `DbProfileData`")

        db.execSQL("ALTER TABLE DbProfileDataBackup RENAME TO DbProfileData")
    }
}
