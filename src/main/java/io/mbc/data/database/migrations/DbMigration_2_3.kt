/*
 * Moves the schema from version 2 to 3 by adding an empty cashpoint table whose primary key is the
 * pair of cashpoint_id and franchisee_id, so one cashpoint id can appear once for each franchisee.
 */
package io.mbc.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigration_2_3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val SQL = """CREATE TABLE `DbCashpointData` 
                              (
                              `cashpoint_id` INTEGER NOT NULL, 
                              `franchisee_id` INTEGER NOT NULL, 
                              `is_super_cashpoint` INTEGER NOT NULL, 
                              `currency` TEXT NOT NULL, 
                              `balance` REAL NOT NULL, 
                              `country` TEXT, 
                              `city` TEXT, 
                              `address` TEXT, 
                              `phone` TEXT, 
                              `created_at` INTEGER NOT NULL, 
                              `permissions` TEXT  NOT NULL, 
                               PRIMARY KEY(`cashpoint_id`, `franchisee_id`)
                              )""".trimIndent()
        // This is a plain CREATE TABLE without IF NOT EXISTS, so it throws if the table already
        // exists, and that stops the migration.
        db.execSQL(SQL)
    }
}
