/*
 * Creates the DbLanguageData table with a composite primary key of id and code, two NOT NULL
 * integer flags, and nullable country_code and direction columns.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Following migration is an initial schema defined to contain language based data.
 */
class DbMigration_1_2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // No rows are copied here, so the table starts empty at version 2.
        db.execSQL(
            "CREATE TABLE `DbLanguageData` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`code` TEXT NOT NULL, " +
                    "`is_mbc_internal_locale` INTEGER NOT NULL, " +
                    "`is_brand_player_locale` INTEGER NOT NULL, " +
                    "`country_code` TEXT, " +
                    "`direction` TEXT, " +
                    "PRIMARY KEY(`id`, `code`))"
        )
    }
}
