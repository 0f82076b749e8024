/*
 * Subcomponent for the cashout list, success, error, delete and deleted screens, built from
 * CashoutModule through MainComponent's cashoutBuilder(), so it sits beside HomeComponent rather
 * than under it despite its package. Bindings marked CashoutScope are shared among these view
 * models within one built instance.
 */
package io.mbc.presentation.dagger.components.main.home.cashout

import dagger.Subcomponent
import io.mbc.presentation.dagger.modules.main.home.cashout.CashoutModule
import io.mbc.presentation.dagger.scopes.CashoutScope
import io.mbc.presentation.ui.main.cashout.delete.CashoutDeleteViewModel
import io.mbc.presentation.ui.main.cashout.deleted.CashoutDeletedViewModel
import io.mbc.presentation.ui.main.cashout.error.CashoutErrorViewModel
import io.mbc.presentation.ui.main.cashout.list.CashoutListViewModel
import io.mbc.presentation.ui.main.cashout.success.CashoutSuccessViewModel

@CashoutScope
@Subcomponent(modules = [CashoutModule::class])
interface CashoutComponent {
    val cashoutViewModel: CashoutListViewModel

    val cashoutSuccessViewModel: CashoutSuccessViewModel

    val cashoutErrorViewModel: CashoutErrorViewModel

    val cashoutDeleteViewModel: CashoutDeleteViewModel

    val cashoutDeletedViewModel: CashoutDeletedViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): CashoutComponent
    }
}
