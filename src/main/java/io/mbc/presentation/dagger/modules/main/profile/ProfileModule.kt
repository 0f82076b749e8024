/*
 * Binds the profile screens' interactor interfaces to their implementations for Dagger, each as
 * one instance per ProfileScope component. This module declares its five bindings directly on the
 * module interface instead of grouping them in nested modules, so no includes list is needed.
 */
package io.mbc.presentation.dagger.modules.main.profile

import dagger.Binds
import dagger.Module

import io.mbc.domain.interactors.profile.GoogleDisconnectInteractor
import io.mbc.domain.interactors.profile.ProfileInteractor
import io.mbc.domain.interactors.profile.TfaDisableFormInteractor
import io.mbc.domain.interactors.profile.TfaEnableCodeInteractor
import io.mbc.domain.interactors.profile.TfaEnableFormInteractor
import io.mbc.domain.interactors.profile.impl.GoogleDisconnectInteractorImpl
import io.mbc.domain.interactors.profile.impl.ProfileInteractorImpl
import io.mbc.domain.interactors.profile.impl.TfaDisableInteractorImpl
import io.mbc.domain.interactors.profile.impl.TfaEnableCodeInteractorImpl
import io.mbc.domain.interactors.profile.impl.TfaEnableFormInteractorImpl
import io.mbc.presentation.dagger.scopes.ProfileScope

@Module
interface ProfileModule {

    @Binds
    @ProfileScope
    fun provideProfileInteractor(impl: ProfileInteractorImpl): ProfileInteractor

    @Binds
    @ProfileScope
    fun provideTfaEnableFormInteractor(impl: TfaEnableFormInteractorImpl): TfaEnableFormInteractor

    /**
     * Class and interface names differ here: TfaDisableInteractorImpl is bound to
     * TfaDisableFormInteractor, and it must implement that interface for Dagger to accept the
     * binding.
     */
    @Binds
    @ProfileScope
    fun provideTfaDisableInteractor(impl: TfaDisableInteractorImpl): TfaDisableFormInteractor

    @Binds
    @ProfileScope
    fun provideTfaEnableCodeInteractor(impl: TfaEnableCodeInteractorImpl): TfaEnableCodeInteractor

    @Binds
    @ProfileScope
    fun provideGoogleDisconnectInteractor(impl: GoogleDisconnectInteractorImpl): GoogleDisconnectInteractor
}
