/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose abstract methods
 * each return one DAO, so data-layer code reaches every table group through a single database
 * instance.
 */
package io.mbc.data.database

import androidx.room.RoomDatabase
import io.mbc.data.database.dao.CashpointDao
import io.mbc.data.database.dao.CountryDao
import io.mbc.data.database.dao.CurrencyDao
import io.mbc.data.database.dao.LanguageDao
import io.mbc.data.database.dao.PhoneDao
import io.mbc.data.database.dao.ProfileDao
import io.mbc.data.database.dao.TranslationDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun translationDao(): TranslationDao
    abstract fun cashpointDao(): CashpointDao
    abstract fun languageDao(): LanguageDao
    abstract fun currenciesDao(): CurrencyDao
    abstract fun countriesDao(): CountryDao
    abstract fun phoneDao(): PhoneDao
    abstract fun profileDao(): ProfileDao
}
