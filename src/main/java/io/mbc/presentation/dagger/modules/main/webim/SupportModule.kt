/*
 * Binds the support chat and file-delete interactors to their implementations, with one instance
 * each per component annotated with SupportScope.
 */
package io.mbc.presentation.dagger.modules.main.webim

import dagger.Binds
import dagger.Module
import io.mbc.domain.interactors.webim.SupportChatInteractor
import io.mbc.domain.interactors.webim.SupportFileDeleteInteractor
import io.mbc.domain.interactors.webim.impl.SupportChatInteractorImpl
import io.mbc.domain.interactors.webim.impl.SupportFileDeleteInteractorImpl
import io.mbc.presentation.dagger.scopes.SupportScope

@Module
interface SupportModule {

    /**
     * The method name mentions webim, but Dagger keys the binding by the
     * SupportFileDeleteInteractor return type, not by the name.
     */
    @SupportScope
    @Binds
    fun provideWebimFileDeleteInteractor(impl: SupportFileDeleteInteractorImpl): SupportFileDeleteInteractor

    @SupportScope
    @Binds
    fun provideWebimInteractor(impl: SupportChatInteractorImpl): SupportChatInteractor

}
