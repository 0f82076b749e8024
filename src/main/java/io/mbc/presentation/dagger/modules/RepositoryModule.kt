/*
 * Binds thirteen repository interfaces from the domain layer to implementations from the data
 * layer, each scoped @Singleton, so every class injecting a repository interface shares one
 * implementation instance per component. Nothing is constructed in this file; Dagger creates each
 * implementation from its own bindings and hands it out under the interface type.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module
import io.mbc.data.repositories.AuthRepositoryImpl
import io.mbc.data.repositories.CoreRepositoryImpl
import io.mbc.data.repositories.CountryRepositoryImpl
import io.mbc.data.repositories.DictionaryRepositoryImpl
import io.mbc.data.repositories.FirebaseRepositoryImpl
import io.mbc.data.repositories.FranchiseeRepositoryImpl
import io.mbc.data.repositories.LanguageRepositoryImpl
import io.mbc.data.repositories.LocalizationRepositoryImpl
import io.mbc.data.repositories.RepackerRepositoryImpl
import io.mbc.data.repositories.RuleRepositoryImpl
import io.mbc.data.repositories.TokenRepositoryImpl
import io.mbc.data.repositories.UpdateRepositoryImpl
import io.mbc.data.repositories.VerificationRepositoryImpl
import io.mbc.domain.repositories.AuthRepository
import io.mbc.domain.repositories.CoreRepository
import io.mbc.domain.repositories.CountryRepository
import io.mbc.domain.repositories.DictionaryRepository
import io.mbc.domain.repositories.FirebaseRepository
import io.mbc.domain.repositories.FranchiseeRepository
import io.mbc.domain.repositories.LanguageRepository
import io.mbc.domain.repositories.LocalizationRepository
import io.mbc.domain.repositories.RepackerRepository
import io.mbc.domain.repositories.RuleRepository
import io.mbc.domain.repositories.TokenRepository
import io.mbc.domain.repositories.UpdateRepository
import io.mbc.domain.repositories.VerificationRepository
import javax.inject.Singleton

@Module
internal interface RepositoryModule {

    @Binds
    @Singleton
    fun provideTokenRepository(impl: TokenRepositoryImpl): TokenRepository

    @Binds
    @Singleton
    fun provideCoreRepository(impl: CoreRepositoryImpl): CoreRepository

    @Binds
    @Singleton
    fun provideLocalisationRepository(impl: LocalizationRepositoryImpl): LocalizationRepository

    @Binds
    @Singleton
    fun provideFranchiseeRepository(impl: FranchiseeRepositoryImpl): FranchiseeRepository

    @Binds
    @Singleton
    fun provideAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    @Singleton
    fun provideRuleRepository(impl: RuleRepositoryImpl): RuleRepository

    @Binds
    @Singleton
    fun provideRepackerRepository(impl: RepackerRepositoryImpl): RepackerRepository

    /**
     * Dagger keys this binding on its return type alone, so it answers requests for
     * FirebaseRepository whatever the method is called.
     */
    @Binds
    @Singleton
    fun provideFirebaseTokenRepository(impl: FirebaseRepositoryImpl): FirebaseRepository

    @Binds
    @Singleton
    fun provideVerificationRepository(impl: VerificationRepositoryImpl): VerificationRepository

    @Binds
    @Singleton
    fun provideCountryRepository(impl: CountryRepositoryImpl): CountryRepository

    @Binds
    @Singleton
    fun provideLanguageRepository(impl: LanguageRepositoryImpl): LanguageRepository

    @Binds
    @Singleton
    fun provideUpdateRepository(impl: UpdateRepositoryImpl): UpdateRepository

    @Binds
    @Singleton
    fun provideDictionaryRepository(impl: DictionaryRepositoryImpl): DictionaryRepository
}
