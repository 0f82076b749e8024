/*
 * Registers the player refill interactors with Dagger, aliasing each domain interface to its Impl
 * class through @Binds. Each binding is tagged RefillPlayerScope, so the installing component must
 * carry that scope and gives every requester within it the same instance of each interactor. The
 * module declares no @Provides methods, so each Impl must be constructible by Dagger from bindings
 * in the graph.
 */
package io.mbc.presentation.dagger.modules.main.refill.player

import dagger.Binds
import dagger.Module
import io.mbc.domain.interactors.refill.player.RefillPlayerCancelInteractor
import io.mbc.domain.interactors.refill.player.RefillPlayerCanceledInteractor
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmInteractor
import io.mbc.domain.interactors.refill.player.RefillPlayerConfirmedInteractor
import io.mbc.domain.interactors.refill.player.RefillPlayerFailedInteractor
import io.mbc.domain.interactors.refill.player.RefillPlayerFormInteractor
import io.mbc.domain.interactors.refill.player.RefillPlayerSortPickerInteractor
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCancelInteractorImpl
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerCanceledInteractorImpl
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmInteractorImpl
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerConfirmedInteractorImpl
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFailedInteractorImpl
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerFormInteractorImpl
import io.mbc.domain.interactors.refill.player.impl.RefillPlayerSortPickerInteractorImpl
import io.mbc.presentation.dagger.scopes.RefillPlayerScope

@Module
interface RefillPlayerModule {

    /**
     * Removing the scope annotation would make Dagger build a new RefillPlayerCancelInteractorImpl
     * for each injection instead of sharing one.
     */
    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerCancelInteractor(impl: RefillPlayerCancelInteractorImpl): RefillPlayerCancelInteractor

    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerCanceledInteractor(impl: RefillPlayerCanceledInteractorImpl): RefillPlayerCanceledInteractor

    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerConfirmInteractor(impl: RefillPlayerConfirmInteractorImpl): RefillPlayerConfirmInteractor

    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerConfirmedInteractor(impl: RefillPlayerConfirmedInteractorImpl): RefillPlayerConfirmedInteractor

    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerFailedInteractor(impl: RefillPlayerFailedInteractorImpl): RefillPlayerFailedInteractor

    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerFormInteractor(impl: RefillPlayerFormInteractorImpl): RefillPlayerFormInteractor

    @RefillPlayerScope
    @Binds
    fun provideRefillPlayerSortPickerInteractor(impl: RefillPlayerSortPickerInteractorImpl): RefillPlayerSortPickerInteractor

}
