/*
 * Binds the five cashout interactor interfaces to their implementations for Dagger under
 * CashoutScope. The outer module only includes its nested InteractorModule, which holds all the
 * bindings, so installing CashoutModule in a component is enough to expose them. Each binding
 * yields one instance per CashoutScope component.
 */
package io.mbc.presentation.dagger.modules.main.home.cashout

import dagger.Binds
import dagger.Module

import io.mbc.domain.interactors.cashout.CashoutCanceledInteractor
import io.mbc.domain.interactors.cashout.CashoutDeleteInteractor
import io.mbc.domain.interactors.cashout.CashoutErrorInteractor
import io.mbc.domain.interactors.cashout.CashoutListInteractor
import io.mbc.domain.interactors.cashout.CashoutSuccessInteractor
import io.mbc.domain.interactors.cashout.impl.CashoutCanceledInteractorImpl
import io.mbc.domain.interactors.cashout.impl.CashoutDeleteInteractorImpl
import io.mbc.domain.interactors.cashout.impl.CashoutErrorInteractorImpl
import io.mbc.domain.interactors.cashout.impl.CashoutListInteractorImpl
import io.mbc.domain.interactors.cashout.impl.CashoutSuccessInteractorImpl
import io.mbc.presentation.dagger.scopes.CashoutScope

@Module(includes = [
    CashoutModule.InteractorModule::class
])
interface CashoutModule {

    @Module
    interface InteractorModule {

        @Binds
        @CashoutScope
        fun provideCashoutListInteractor(impl: CashoutListInteractorImpl): CashoutListInteractor

        @Binds
        @CashoutScope
        fun provideCashoutDeleteInteractor(impl: CashoutDeleteInteractorImpl): CashoutDeleteInteractor

        /**
         * This method is named after the interface rather than with a provide prefix; Dagger
         * ignores the name and keys the binding by the CashoutCanceledInteractor return type.
         */
        @Binds
        @CashoutScope
        fun CashoutCanceledInteractor(impl: CashoutCanceledInteractorImpl): CashoutCanceledInteractor

        @Binds
        @CashoutScope
        fun provideCashoutSuccessInteractor(impl: CashoutSuccessInteractorImpl): CashoutSuccessInteractor

        @Binds
        @CashoutScope
        fun provideCashoutErrorInteractor(impl: CashoutErrorInteractorImpl): CashoutErrorInteractor
    }
}
