/*
 * Maps fourteen mediator interfaces to their data-layer implementations, each as a @Singleton
 * @Binds declaration, so every injection point for a mediator interface shares one instance within
 * the component. No logic runs here; Dagger supplies the implementation classes, which must
 * themselves be constructible from the graph, wherever the interfaces are requested.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module
import io.mbc.data.mediators.AuthMediatorImpl
import io.mbc.data.mediators.CountryMediatorImpl
import io.mbc.data.mediators.CurrencyMediatorImpl
import io.mbc.data.mediators.FirebaseMediatorImpl
import io.mbc.data.mediators.FranchiseeMediatorImpl
import io.mbc.data.mediators.LanguageMediatorImpl
import io.mbc.data.mediators.LocalizationMediatorImpl
import io.mbc.data.mediators.PhoneMediatorImpl
import io.mbc.data.mediators.RepackerMediatorImpl
import io.mbc.data.mediators.RuleMediatorImpl
import io.mbc.data.mediators.TokenMediatorImpl
import io.mbc.data.mediators.UpdateMediatorImpl
import io.mbc.data.mediators.ValidationMediatorImpl
import io.mbc.data.mediators.VerificationMediatorImpl
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.CountryMediator
import io.mbc.domain.mediators.CurrencyMediator
import io.mbc.domain.mediators.FirebaseMediator
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PhoneMediator
import io.mbc.domain.mediators.RepackerMediator
import io.mbc.domain.mediators.RuleMediator
import io.mbc.domain.mediators.TokenMediator
import io.mbc.domain.mediators.UpdateMediator
import io.mbc.domain.mediators.ValidationMediator
import io.mbc.domain.mediators.VerificationMediator
import javax.inject.Singleton

/**
 * Each interface may be bound in only one module of the component, because a second binding for
 * the same type makes Dagger fail the build with a duplicate-binding error.
 */
@Module
internal interface MediatorModule {

    @Binds
    @Singleton
    fun provideAuthMediator(impl: AuthMediatorImpl): AuthMediator

    /**
     * Dagger resolves a binding by its return type and qualifiers, not by the method name, so this
     * binding serves every request for ValidationMediator, and renaming the method changes nothing
     * for consumers.
     */
    @Binds
    @Singleton
    fun provideCoreMediator(impl: ValidationMediatorImpl): ValidationMediator

    @Binds
    @Singleton
    fun provideTokenMediator(impl: TokenMediatorImpl): TokenMediator

    /**
     * The FirebaseMediator bound here is one of the objects LogoutModule pulls into the
     * OnLogoutClearable set.
     */
    @Binds
    @Singleton
    fun provideFirebaseMediator(impl: FirebaseMediatorImpl): FirebaseMediator

    @Binds
    @Singleton
    fun provideLocalisationMediator(impl: LocalizationMediatorImpl): LocalizationMediator

    @Binds
    @Singleton
    fun provideFranchiseeMediator(impl: FranchiseeMediatorImpl): FranchiseeMediator

    @Binds
    @Singleton
    fun provideRuleMediator(impl: RuleMediatorImpl): RuleMediator

    @Binds
    @Singleton
    fun provideRepackerMediator(impl: RepackerMediatorImpl): RepackerMediator

    @Binds
    @Singleton
    fun providePhoneMediator(impl: PhoneMediatorImpl): PhoneMediator

    @Binds
    @Singleton
    fun provideVerificationMediator(impl: VerificationMediatorImpl): VerificationMediator

    @Binds
    @Singleton
    fun provideCurrencyMediator(impl: CurrencyMediatorImpl): CurrencyMediator

    @Binds
    @Singleton
    fun provideCountryMediator(impl: CountryMediatorImpl): CountryMediator

    @Binds
    @Singleton
    fun provideLanguageMediator(impl: LanguageMediatorImpl): LanguageMediator

    @Binds
    @Singleton
    fun provideUpdateMediator(impl: UpdateMediatorImpl): UpdateMediator
}
