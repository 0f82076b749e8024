/*
 * Subcomponent giving the update available and update downloading view models from UpdateModule,
 * with UpdateScope bindings shared by both while one instance lives.
 */
package io.mbc.presentation.dagger.components.updater

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.update.UpdateModule
import io.mbc.presentation.dagger.scopes.UpdateScope
import io.mbc.presentation.ui.update.available.UpdateAvailableViewModel
import io.mbc.presentation.ui.update.downloading.UpdateDownloadingViewModel

@UpdateScope
@Subcomponent(modules = [UpdateModule::class])
interface UpdateComponent {

    val updateAvailableViewModel: UpdateAvailableViewModel

    val updateDownloadingViewModel: UpdateDownloadingViewModel

    /**
     * The builder binds no values of its own.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): UpdateComponent
    }
}
