/*
 * Binds three domain interactor interfaces to their implementations as singletons, so each
 * interface resolves to one shared instance within the component. Consumers depend on the
 * interface types only.
 */
package io.mbc.presentation.dagger.modules

import dagger.Binds
import dagger.Module

import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor
import io.mbc.domain.interactors.recaptcha.impl.RecaptchaInteractorImpl
import io.mbc.domain.interactors.services.FirebaseInteractor
import io.mbc.domain.interactors.services.impl.FirebaseInteractorImpl
import io.mbc.domain.interactors.single.SingleInteractor
import io.mbc.domain.interactors.single.impl.SingleInteractorImpl

import javax.inject.Singleton

@Module
interface InteractorModule {

    @Binds
    @Singleton
    fun provideFirebaseInteractor(impl: FirebaseInteractorImpl): FirebaseInteractor

    @Binds
    @Singleton
    fun provideRecaptchaInteractor(impl: RecaptchaInteractorImpl): RecaptchaInteractor

    /**
     * Dagger must be able to construct SingleInteractorImpl, and binding SingleInteractor a second
     * time anywhere in the graph would fail at compile time.
     */
    @Binds
    @Singleton
    fun provideSingleInteractor(impl: SingleInteractorImpl): SingleInteractor
}
