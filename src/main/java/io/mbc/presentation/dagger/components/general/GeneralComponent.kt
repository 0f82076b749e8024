/*
 * Subcomponent exposing the error, connection-absent, connection-slow and language-picker view
 * models, built from GeneralModule and the parent graph's bindings through
 * generalBuilder().build().
 */
package io.mbc.presentation.dagger.components.general

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.general.GeneralModule
import io.mbc.presentation.dagger.scopes.GeneralScope
import io.mbc.presentation.ui.general.connection.absent.ConnectionAbsentViewModel
import io.mbc.presentation.ui.general.connection.slow.ConnectionSlowViewModel
import io.mbc.presentation.ui.general.error.ErrorViewModel
import io.mbc.presentation.ui.general.language.LanguagePickerViewModel

/**
 * GeneralScope caches scoped bindings per built instance and must differ from every ancestor's
 * scope.
 */
@Subcomponent(modules = [GeneralModule::class])
@GeneralScope
interface GeneralComponent {

    val errorViewModel: ErrorViewModel
    val connectionAbsentViewModel: ConnectionAbsentViewModel
    val connectionSlowViewModel: ConnectionSlowViewModel
    val languagePickerViewModel: LanguagePickerViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): GeneralComponent
    }
}
