/*
 * Binds six interactors to their implementation classes under GeneralScope: ErrorInteractor, the
 * language and phone pickers, AccountBlockedInteractor, and the absent-connection and
 * slow-connection ones. A component carrying GeneralScope creates each of them once and hands that
 * instance to every consumer.
 */
package io.mbc.presentation.dagger.modules.general

import dagger.Binds
import dagger.Module
import io.mbc.domain.interactors.auth.AccountBlockedInteractor
import io.mbc.domain.interactors.auth.impl.AccountBlockedInteractorImpl
import io.mbc.domain.interactors.general.ConnectionAbsentInteractor
import io.mbc.domain.interactors.general.ConnectionSlowInteractor
import io.mbc.domain.interactors.general.ErrorInteractor
import io.mbc.domain.interactors.general.LanguagePickerInteractor
import io.mbc.domain.interactors.general.PhonePickerInteractor
import io.mbc.domain.interactors.general.impl.ConnectionAbsentInteractorImpl
import io.mbc.domain.interactors.general.impl.ConnectionSlowInteractorImpl
import io.mbc.domain.interactors.general.impl.ErrorInteractorImpl
import io.mbc.domain.interactors.general.impl.LanguagePickerInteractorImpl
import io.mbc.domain.interactors.general.impl.PhonePickerInteractorImpl
import io.mbc.presentation.dagger.scopes.GeneralScope

@Module
internal interface GeneralModule {
    @Binds
    @GeneralScope
    fun provideErrorInteractor(
        impl: ErrorInteractorImpl
    ): ErrorInteractor

    @Binds
    @GeneralScope
    fun provideLanguagePickerInteractor(
        impl: LanguagePickerInteractorImpl
    ): LanguagePickerInteractor

    @Binds
    @GeneralScope
    fun providePhonePickerInteractor(
        impl: PhonePickerInteractorImpl
    ): PhonePickerInteractor

    /**
     * This is the same interface-to-implementation pair that AuthModule binds under AuthScope.
     * Each component gets its own instance, and Dagger refuses the key if both modules end up in
     * one component graph.
     */
    @Binds
    @GeneralScope
    fun provideAccountBlockedInteractor(
        impl: AccountBlockedInteractorImpl
    ): AccountBlockedInteractor

    @Binds
    @GeneralScope
    fun provideConnectionAbsentInteractor(
        impl: ConnectionAbsentInteractorImpl
    ): ConnectionAbsentInteractor

    @Binds
    @GeneralScope
    fun provideConnectionSlowInteractor(
        impl: ConnectionSlowInteractorImpl
    ): ConnectionSlowInteractor
}
