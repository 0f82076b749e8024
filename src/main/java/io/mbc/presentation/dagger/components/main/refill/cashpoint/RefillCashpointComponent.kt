/*
 * Dagger subcomponent for the cashpoint refill flow: the list, agent form, USDT form, wallet type
 * and confirmation, greenback form, and the failed and success results. Bindings marked
 * RefillCashpointScope are held per component instance. Every view model obtained from one
 * instance therefore shares them, while a newly built instance starts with fresh ones.
 */
package io.mbc.presentation.dagger.components.main.refill.cashpoint

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.refill.cashpoint.RefillCashpointModule
import io.mbc.presentation.dagger.scopes.RefillCashpointScope
import io.mbc.presentation.ui.refill.agent.form.RefillAgentViewModel
import io.mbc.presentation.ui.refill.cashpoint.list.RefillCashpointListViewModel
import io.mbc.presentation.ui.refill.failed.RefillFailedViewModel
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormViewModel
import io.mbc.presentation.ui.refill.success.RefillSuccessViewModel
import io.mbc.presentation.ui.refill.usdt.confirm.RefillUsdtConfirmViewModel
import io.mbc.presentation.ui.refill.usdt.form.RefillUsdtFormViewModel
import io.mbc.presentation.ui.refill.usdt.type.RefillUsdtWalletTypeViewModel

@RefillCashpointScope
@Subcomponent(modules = [RefillCashpointModule::class])
interface RefillCashpointComponent {

    val refillCashpointListViewModel: RefillCashpointListViewModel
    val refillAgentViewModel: RefillAgentViewModel
    val refillUsdtFormViewModel: RefillUsdtFormViewModel
    val refillUsdtWalletTypeViewModel: RefillUsdtWalletTypeViewModel
    val refillUsdtConfirmViewModel: RefillUsdtConfirmViewModel
    val refillFailedViewModel: RefillFailedViewModel
    /**
     * The getter is named for a processed state, but it yields RefillSuccessViewModel.
     */
    val refillProcessedViewModel: RefillSuccessViewModel
    val refillGreenbackFormViewModel: RefillGreenbackFormViewModel

    /**
     * There are no builder setters, so RefillCashpointModule and the parent component must supply
     * all inputs.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): RefillCashpointComponent
    }
}
