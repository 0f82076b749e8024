/*
 * Creates the single Room database for the app and exposes its DAOs to Dagger. The database is
 * built once under @Singleton, with the full chain of schema migrations registered. The DAO
 * providers are unscoped, so each injection asks that one database for its DAO again. Because the
 * module is an object, Dagger calls these functions without creating a module instance.
 */
package io.mbc.presentation.dagger.modules

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import io.mbc.data.database.AppDatabase
import io.mbc.data.database.dao.CashpointDao
import io.mbc.data.database.dao.CountryDao
import io.mbc.data.database.dao.CurrencyDao
import io.mbc.data.database.dao.LanguageDao
import io.mbc.data.database.dao.PhoneDao
import io.mbc.data.database.dao.ProfileDao
import io.mbc.data.database.dao.TranslationDao
import io.mbc.data.database.migrations.DbMigration_10_11
import io.mbc.data.database.migrations.DbMigration_11_12
import io.mbc.data.database.migrations.DbMigration_12_13
import io.mbc.data.database.migrations.DbMigration_13_14
import io.mbc.data.database.migrations.DbMigration_14_15
import io.mbc.data.database.migrations.DbMigration_15_16
import io.mbc.data.database.migrations.DbMigration_16_17
import io.mbc.data.database.migrations.DbMigration_17_18
import io.mbc.data.database.migrations.DbMigration_18_19
import io.mbc.data.database.migrations.DbMigration_1_2
import io.mbc.data.database.migrations.DbMigration_2_3
import io.mbc.data.database.migrations.DbMigration_3_4
import io.mbc.data.database.migrations.DbMigration_4_5
import io.mbc.data.database.migrations.DbMigration_5_6
import io.mbc.data.database.migrations.DbMigration_6_7
import io.mbc.data.database.migrations.DbMigration_7_8
import io.mbc.data.database.migrations.DbMigration_8_9
import io.mbc.data.database.migrations.DbMigration_9_10

import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * Room stores the database under the name app_database. Renaming it would make Room open a
     * fresh, empty file instead of the existing data.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // Room picks migration steps by the start and end versions that each migration declares,
        // not by their order in this list. For a database stored at version 5, it chains 5_6, 6_7
        // and onward up to the version that AppDatabase declares. No destructive fallback is set,
        // so when a needed step is missing, Room throws on open instead of wiping the data. A new
        // schema version therefore needs a new migration added here.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "app_database"
        ).addMigrations(
            DbMigration_1_2(),
            DbMigration_2_3(),
            DbMigration_3_4(),
            DbMigration_4_5(),
            DbMigration_5_6(),
            DbMigration_6_7(),
            DbMigration_7_8(),
            DbMigration_8_9(),
            DbMigration_9_10(),
            DbMigration_10_11(),
            DbMigration_11_12(),
            DbMigration_12_13(),
            DbMigration_13_14(),
            DbMigration_14_15(),
            DbMigration_15_16(),
            DbMigration_16_17(),
            DbMigration_17_18(),
            DbMigration_18_19()
        ).build()
    }

    /**
     * Without a scope annotation, each request calls currenciesDao on the shared singleton
     * database, so every DAO reads and writes the same database.
     */
    @Provides
    fun provideCurrenciesDao(db: AppDatabase): CurrencyDao {
        return db.currenciesDao()
    }

    @Provides
    fun provideCountriesDao(db: AppDatabase): CountryDao {
        return db.countriesDao()
    }

    @Provides
    fun provideTranslationDao(db: AppDatabase): TranslationDao {
        return db.translationDao()
    }

    @Provides
    fun provideLanguageDao(db: AppDatabase): LanguageDao {
        return db.languageDao()
    }

    @Provides
    fun provideCashpointDao(db: AppDatabase): CashpointDao {
        return db.cashpointDao()
    }

    @Provides
    fun providePhoneDao(db: AppDatabase): PhoneDao {
        return db.phoneDao()
    }

    @Provides
    fun provideProfileDao(db: AppDatabase): ProfileDao {
        return db.profileDao()
    }
}
