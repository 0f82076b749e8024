/*
 * Moves the schema from version 4 to 5 by rebuilding the cashpoint table without its country, city
 * and address columns. A backup table with the remaining columns is created and the rows are
 * copied into it. The original table is then dropped and the backup is renamed into its place.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_4_5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        var SQL = "CREATE TABLE `DbCashpointDataBackup` (" +
                "`cashpoint_id` INTEGER NOT NULL, " +
                "`franchisee_id` INTEGER NOT NULL, " +
                "`is_super_cashpoint` INTEGER NOT NULL, " +
                "`currency` TEXT NOT NULL, " +
                "`balance` REAL NOT NULL, " +
                "`phone` TEXT, " +
                "`created_at` INTEGER NOT NULL, " +
                "`permissions` TEXT  NOT NULL, " +
                "PRIMARY KEY(`cashpoint_id`, " +
                "`franchisee_id`))"

        db.execSQL(SQL)

        // The INSERT names no target columns, so values go in by position. The SELECT list must
        // stay in the same order as the backup table's columns.
        SQL = "INSERT INTO `DbCashpointDataBackup` " +
                "SELECT`cashpoint_id`, `franchisee_id`, `is_super_cashpoint`, " +
                "`currency`, `balance`, `phone` TEXT, `created_at`, " +
                "`permissions` " +
                "FROM `DbCashpointData`"

        db.execSQL(SQL)

        // The original has to be dropped first so that the name DbCashpointData is free for the
        // rename.
        SQL = "DROP TABLE `DbCashpointData`"
        db.execSQL(SQL)

        SQL = "ALTER TABLE DbCashpointDataBackup RENAME TO DbCashpointData"
        db.execSQL(SQL)
    }
}
