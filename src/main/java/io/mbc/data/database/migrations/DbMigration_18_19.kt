/*
 * Rebuilds DbProfileData to add is_google_oauth_enabled. name stays nullable as set by
 * DbMigration_17_18, and the other columns keep their types and defaults.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_18_19: Migration(18, 19) {
    /**
     * Both sides of the copy name their columns, so placing the new column before created_at in
     * the table does not shift any copied values.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Adds the `is_google_oauth_enabled` column, defaulting to 0 for existing rows.
        db.execSQL(
            "CREATE TABLE `DbProfileDataBackup` (" +
                    "`name` TEXT, " +
                    "`email` TEXT NOT NULL, " +
                    "`phone_country_code` TEXT, " +
                    "`phone_number` TEXT, " +
                    "`telegram` TEXT, " +
                    "`is_sms_notification_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`is_tfa_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`is_google_oauth_enabled` INTEGER NOT NULL DEFAULT (0), " +
                    "`created_at` INTEGER NOT NULL DEFAULT (0), " +
                    "PRIMARY KEY(`email`))"
        )

        // `is_google_oauth_enabled` is absent from both lists, so copied rows take its default 0.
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

        // Dropping first frees the DbProfileData name; otherwise the rename below would fail on an
        // existing table.
        db.execSQL("DROP TABLE `DbProfileData`")

        // After the rename, the rebuilt table is the one Room checks against the version 19
        // schema.
        db.execSQL("ALTER TABLE DbProfileDataBackup RENAME TO DbProfileData")
    }
}
