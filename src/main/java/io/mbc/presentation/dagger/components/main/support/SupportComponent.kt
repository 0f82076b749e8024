/*
 * Subcomponent for the support chat and file deletion view models. Its SupportModule is imported
 * from the webim module package, and SupportScope bindings are shared by both view models for one
 * instance.
 */
package io.mbc.presentation.dagger.components.main.support

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.webim.SupportModule
import io.mbc.presentation.dagger.scopes.SupportScope
import io.mbc.presentation.ui.main.support.chat.SupportChatViewModel
import io.mbc.presentation.ui.main.support.file.delete.SupportFileDeleteViewModel

@SupportScope
@Subcomponent(modules = [SupportModule::class])
interface SupportComponent {

    val supportChatViewModel: SupportChatViewModel

    val supportFileDeleteViewModel: SupportFileDeleteViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): SupportComponent
    }
}
