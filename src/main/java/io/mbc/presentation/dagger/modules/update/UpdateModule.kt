/*
 * Binds the update availability and download interactors under UpdateScope, so each stays a single
 * instance within each component carrying that scope.
 */
package io.mbc.presentation.dagger.modules.update

import dagger.Binds
import dagger.Module
import io.mbc.domain.interactors.update.UpdateAvailableInteractor
import io.mbc.domain.interactors.update.UpdateDownloadInteractor
import io.mbc.domain.interactors.update.impl.UpdateAvailableInteractorImpl
import io.mbc.domain.interactors.update.impl.UpdateDownloadInteractorImpl
import io.mbc.presentation.dagger.scopes.UpdateScope

@Module
interface UpdateModule {

    /**
     * Dagger resolves each Impl itself, so its constructor dependencies must exist in the graph.
     */
    @UpdateScope
    @Binds
    fun provideUpdateAvailableInteractor(impl: UpdateAvailableInteractorImpl): UpdateAvailableInteractor

    @UpdateScope
    @Binds
    fun provideUpdateDownloadInteractor(impl: UpdateDownloadInteractorImpl): UpdateDownloadInteractor

}
