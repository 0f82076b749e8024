/*
 * Sets up the authentication part of the Dagger graph. It creates a Retrofit proxy for
 * RegistrationApi and binds the registration data source, repository, mediator and thirteen
 * interactors to their implementation classes. Every binding here carries AuthScope, so a
 * component with that scope creates each object once and gives the same instance to every consumer
 * for as long as that component lives.
 */
package io.mbc.presentation.dagger.modules.auth

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.mbc.data.mediators.RegistrationMediatorImpl
import io.mbc.data.network.api.RegistrationApi
import io.mbc.data.repositories.RegistrationRepositoryImpl
import io.mbc.data.sources.remote.RegistrationRemoteDataSourceImpl
import io.mbc.domain.interactors.auth.AccountBlockedInteractor
import io.mbc.domain.interactors.auth.AuthInteractor
import io.mbc.domain.interactors.auth.PasswordCreateInteractor
import io.mbc.domain.interactors.auth.PasswordCreatedInteractor
import io.mbc.domain.interactors.auth.SignInInteractor
import io.mbc.domain.interactors.auth.SignUpInteractor
import io.mbc.domain.interactors.auth.SignUpOtpInteractor
import io.mbc.domain.interactors.auth.SignUpSuccessInteractor
import io.mbc.domain.interactors.auth.TfaInteractor
import io.mbc.domain.interactors.auth.impl.AccountBlockedInteractorImpl
import io.mbc.domain.interactors.auth.impl.AuthInteractorImpl
import io.mbc.domain.interactors.auth.impl.PasswordCreateInteractorImpl
import io.mbc.domain.interactors.auth.impl.PasswordCreatedInteractorImpl
import io.mbc.domain.interactors.auth.impl.SignInInteractorImpl
import io.mbc.domain.interactors.auth.impl.SignUpInteractorImpl
import io.mbc.domain.interactors.auth.impl.SignUpOtpInteractorImpl
import io.mbc.domain.interactors.auth.impl.SignUpSuccessInteractorImpl
import io.mbc.domain.interactors.auth.impl.TfaInteractorImpl
import io.mbc.domain.interactors.password.PasswordRecoveryFrozenInteractor
import io.mbc.domain.interactors.password.PasswordRecoveryInteractor
import io.mbc.domain.interactors.password.PasswordRecoveryOtpInteractor
import io.mbc.domain.interactors.password.PasswordRecoverySuccessInteractor
import io.mbc.domain.interactors.password.impl.PasswordRecoveryFrozenInteractorImpl
import io.mbc.domain.interactors.password.impl.PasswordRecoveryInteractorImpl
import io.mbc.domain.interactors.password.impl.PasswordRecoveryOtpInteractorImpl
import io.mbc.domain.interactors.password.impl.PasswordRecoverySuccessInteractorImpl
import io.mbc.domain.mediators.RegistrationMediator
import io.mbc.domain.repositories.RegistrationRepository
import io.mbc.domain.sources.remote.RegistrationRemoteDataSource
import io.mbc.presentation.dagger.scopes.AuthScope
import retrofit2.Retrofit

/**
 * Because the five nested modules are listed in includes, a component only needs to install
 * AuthModule to get all of them. The order of this list has no effect on how Dagger resolves
 * dependencies.
 */
@Module(
    includes = [
        AuthModule.NetworkManager::class,
        AuthModule.DataSourceModule::class,
        AuthModule.RepositoryModule::class,
        AuthModule.MediatorModule::class,
        AuthModule.InteractorModule::class
    ]
)
internal interface AuthModule {
    @Module
    class NetworkManager {
        /**
         * Retrofit is not bound in this file, so another module or a parent component in the same
         * graph must supply it, or the component will not compile. With AuthScope the proxy is
         * built once per auth component, not on every injection.
         */
        @Provides
        @AuthScope
        fun provideRegistrationApi(
            retrofit: Retrofit
        ): RegistrationApi {
            // Retrofit.create returns a runtime proxy that turns each annotated RegistrationApi
            // method into an HTTP call. It uses the base URL and converters configured on the
            // Retrofit instance passed in.
            return retrofit.create(RegistrationApi::class.java)
        }
    }
    @Module
    interface DataSourceModule {
        @Binds
        @AuthScope
        fun provideRegistrationRemoteDataSource(
            impl: RegistrationRemoteDataSourceImpl
        ): RegistrationRemoteDataSource
    }
    @Module
    interface RepositoryModule {
        @Binds
        @AuthScope
        fun provideRegistrationRepository(
            impl: RegistrationRepositoryImpl
        ): RegistrationRepository
    }
    @Module
    interface MediatorModule {
        @Binds
        @AuthScope
        fun provideRegistrationMediator(
            impl: RegistrationMediatorImpl
        ): RegistrationMediator
    }
    /**
     * To swap an implementation, change only the parameter type of its method. The new class must
     * still be injectable and must be a subtype of the returned interface, or Dagger rejects the
     * binding at compile time.
     */
    @Module
    interface InteractorModule {
        @Binds
        @AuthScope
        fun provideAuthInteractor(
            impl: AuthInteractorImpl
        ): AuthInteractor

        @Binds
        @AuthScope
        fun provideSignInInteractor(
            impl: SignInInteractorImpl
        ): SignInInteractor

        /**
         * GeneralModule binds this same interface again under GeneralScope. Dagger rejects a type
         * that is bound twice in one component graph, so these two modules must not be reachable
         * from the same component chain.
         */
        @Binds
        @AuthScope
        fun provideAccountBlockedInteractor(
            impl: AccountBlockedInteractorImpl
        ): AccountBlockedInteractor

        /**
         * The recovery interactors share one component with the sign-in and sign-up ones. Any
         * state held inside these instances therefore lasts as long as that component, not just as
         * long as one injection.
         */
        @Binds
        @AuthScope
        fun providePasswordRecoveryInteractor(
            impl: PasswordRecoveryInteractorImpl
        ):
                PasswordRecoveryInteractor

        @Binds
        @AuthScope
        fun providePasswordRecoveryOtpInteractor(
            impl: PasswordRecoveryOtpInteractorImpl
        ):
                PasswordRecoveryOtpInteractor

        @Binds
        @AuthScope
        fun providePasswordRecoverySuccessInteractor(
            impl: PasswordRecoverySuccessInteractorImpl
        ):
                PasswordRecoverySuccessInteractor

        @Binds
        @AuthScope
        fun providePasswordRecoveryFrozenInteractor(
            impl: PasswordRecoveryFrozenInteractorImpl
        ):
                PasswordRecoveryFrozenInteractor

        @Binds
        @AuthScope
        fun provideSignUpInteractor(
            impl: SignUpInteractorImpl
        ): SignUpInteractor

        @Binds
        @AuthScope
        fun provideSignUpOtpInteractor(
            impl: SignUpOtpInteractorImpl
        ): SignUpOtpInteractor

        @Binds
        @AuthScope
        fun provideSignUpSuccessInteractor(
            impl: SignUpSuccessInteractorImpl
        ): SignUpSuccessInteractor

        @Binds
        @AuthScope
        fun providePasswordCreateInteractor(
            impl: PasswordCreateInteractorImpl
        ): PasswordCreateInteractor

        @Binds
        @AuthScope
        fun providePasswordCreatedInteractor(
            impl: PasswordCreatedInteractorImpl
        ): PasswordCreatedInteractor

        @Binds
        @AuthScope
        fun provideTfaInteractor(
            impl: TfaInteractorImpl
        ): TfaInteractor
    }
}
