/*
 * Subcomponent for the home area, obtained through MainComponent's homeBuilder(): it provides the
 * home, cashpoint, reward, warning, period and report view models from HomeModule and the
 * inherited bindings, and opens the tariff subcomponent as its own child.
 */
package io.mbc.presentation.dagger.components.main.home

import dagger.Subcomponent
import io.mbc.presentation.dagger.components.main.home.tariff.TariffComponent
import io.mbc.presentation.dagger.modules.main.home.HomeModule
import io.mbc.presentation.dagger.scopes.HomeScope
import io.mbc.presentation.ui.cashpoint.create.CashpointCreateViewModel
import io.mbc.presentation.ui.cashpoint.created.CashpointCreatedViewModel
import io.mbc.presentation.ui.cashpoint.locked.CashpointLockedViewModel
import io.mbc.presentation.ui.main.home.HomeViewModel
import io.mbc.presentation.ui.period.PeriodViewModel
import io.mbc.presentation.ui.report.form.ReportFormViewModel
import io.mbc.presentation.ui.report.success.ReportSuccessViewModel
import io.mbc.presentation.ui.reward.form.RewardFormViewModel
import io.mbc.presentation.ui.warning.form.WarningMainViewModel

@HomeScope
@Subcomponent(modules = [HomeModule::class])
interface HomeComponent {
    val homeViewModel: HomeViewModel
    val cashpointLockedViewModel: CashpointLockedViewModel
    val cashpointCreateViewModel: CashpointCreateViewModel
    val rewardViewModel: RewardFormViewModel
    val warningViewModel: WarningMainViewModel
    val periodViewModel: PeriodViewModel
    val cashpointCreatedViewModel: CashpointCreatedViewModel
    /**
     * A TariffComponent built from here inherits HomeComponent's bindings, including HomeScope
     * ones, so it shares those instances with the view models above for as long as this
     * HomeComponent instance lives.
     */
    fun tariffBuilder(): TariffComponent.Builder
    val reportFormViewModel: ReportFormViewModel
    val reportSuccessViewModel: ReportSuccessViewModel

    @Subcomponent.Builder
    interface Builder {
        fun build(): HomeComponent
    }
}
