/*
 * Dagger subcomponent that hands out the view models for the profile form, Google disconnection,
 * and enabling or disabling two-factor authentication. Any binding marked ProfileScope is shared
 * by all of them within one component instance.
 */
package io.mbc.presentation.dagger.components.main.profile

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.profile.ProfileModule
import io.mbc.presentation.dagger.scopes.ProfileScope
import io.mbc.presentation.ui.google.disconnect.GoogleDisconnectViewModel
import io.mbc.presentation.ui.profile.form.ProfileViewModel
import io.mbc.presentation.ui.tfa.disable.form.TfaDisableFormViewModel
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeViewModel
import io.mbc.presentation.ui.tfa.enable.form.TfaEnableFormViewModel

@ProfileScope
@Subcomponent(modules = [ProfileModule::class])
interface ProfileComponent {

    val profileViewModel: ProfileViewModel
    val googleDisconnectViewModel: GoogleDisconnectViewModel
    val tfaEnableFormViewModel: TfaEnableFormViewModel
    val tfaEnableCodeViewModel: TfaEnableCodeViewModel
    val tfaDisableFormViewModel: TfaDisableFormViewModel

    /**
     * build() takes no arguments, so ProfileModule and the parent graph must together satisfy
     * every dependency of these view models.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ProfileComponent
    }
}
