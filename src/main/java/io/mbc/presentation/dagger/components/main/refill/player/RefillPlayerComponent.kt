/*
 * Subcomponent for refilling a player, resolved through RefillPlayerModule. It covers the form,
 * sort picker, confirmation and cancel screens, plus the confirmed, failed and canceled outcomes.
 * RefillPlayerScope bindings are cached in one component instance, so each of these view models
 * sees the same scoped objects until that instance is dropped and another is built.
 */
package io.mbc.presentation.dagger.components.main.refill.player

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.refill.player.RefillPlayerModule
import io.mbc.presentation.dagger.scopes.RefillPlayerScope
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelViewModel
import io.mbc.presentation.ui.main.refill.player.canceled.RefillPlayerCanceledViewModel
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmViewModel
import io.mbc.presentation.ui.main.refill.player.confirmed.RefillPlayerConfirmedViewModel
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedViewModel
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormViewModel
import io.mbc.presentation.ui.main.refill.player.sort.picker.RefillPlayerSortPickerViewModel

@RefillPlayerScope
@Subcomponent(modules = [RefillPlayerModule::class])
interface RefillPlayerComponent {

    val refillPlayerFormViewModel: RefillPlayerFormViewModel
    val refillPlayerSortPickerViewModel: RefillPlayerSortPickerViewModel
    val refillPlayerConfirmViewModel: RefillPlayerConfirmViewModel
    /**
     * This getter is named for success, but it returns RefillPlayerConfirmedViewModel.
     */
    val refillPlayerSuccessViewModel: RefillPlayerConfirmedViewModel
    val refillPlayerFailedViewModel: RefillPlayerFailedViewModel
    val refillPlayerCanceledViewModel: RefillPlayerCanceledViewModel
    val refillPlayerCancelViewModel: RefillPlayerCancelViewModel

    /**
     * The builder has only build(), so no runtime values are bound here; anything beyond the
     * module comes from the parent.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): RefillPlayerComponent
    }
}
