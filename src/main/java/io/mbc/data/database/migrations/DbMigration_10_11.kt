/*
 * Rebuilds DbCashpointData with a composite primary key of id and franchisee_id and a new
 * is_active column, using a create, copy, drop and rename sequence.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_10_11: Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `DbCashpointDataBackup` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`franchisee_id` INTEGER NOT NULL, " +
                    "`balance` REAL NOT NULL, " +
                    "`currency` TEXT NOT NULL, " +
                    "`is_active` INTEGER NOT NULL default 1, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`, `franchisee_id`))"
        )

        // Old cashpoint_id values land in id by position. is_active is in neither list, so every
        // copied row gets its default 1.
        db.execSQL(
            "INSERT INTO `DbCashpointDataBackup` (`id`, " +
                    "`franchisee_id`, " +
                    "`balance`, " +
                    "`currency`, " +
                    "`created_at`) " +
                    "SELECT `cashpoint_id`, " +
                    "`franchisee_id`, " +
                    "`balance`, " +
                    "`currency`, " +
                    "`created_at`" +
                    "FROM `DbCashpointData`"
        )

        db.execSQL("DROP TABLE `DbCashpointData`")

        // The rename only works after the drop has freed the DbCashpointData name.
        db.execSQL("ALTER TABLE DbCashpointDataBackup RENAME TO DbCashpointData")
    }
}
