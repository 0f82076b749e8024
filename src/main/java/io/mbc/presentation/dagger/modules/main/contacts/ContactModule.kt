/*
 * Dagger module that makes every ContactInteractor request resolve to ContactInteractorImpl, one
 * instance per ContactScope component.
 */
package io.mbc.presentation.dagger.modules.main.contacts

import dagger.Binds
import dagger.Module

import io.mbc.domain.interactors.contact.ContactInteractor
import io.mbc.domain.interactors.contact.impl.ContactInteractorImpl
import io.mbc.presentation.dagger.scopes.ContactScope

@Module
interface ContactModule {

    @Binds
    @ContactScope
    fun provideContactInteractor(impl: ContactInteractorImpl): ContactInteractor
}
