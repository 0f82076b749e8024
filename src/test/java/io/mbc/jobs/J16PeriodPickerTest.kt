package io.mbc.jobs

import io.mbc.core.utils.DateTime
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.home.HomeEffect
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.period.PeriodEffect
import io.mbc.presentation.ui.period.PeriodEvent
import org.junit.Test

class J16PeriodPickerTest : CashpointJobTest() {

    @Test
    fun pickedPeriodGoesBackToHome() {
        signIn()
        val home = Dagger.app.main.home.provide().homeViewModel
        val homeEffects = home.effects()
        home.post(HomeEvent.PeriodClicked(cashpointId = 501))
        val opened = eventually { homeEffects.filterIsInstance<HomeEffect.Period>().firstOrNull() }

        val period = Dagger.app.main.home.provide().periodViewModel
        val effects = period.effects()
        val start = DateTime(opened.dateStartMillis).minus(months = 2)
        period.post(PeriodEvent.Data(opened.dateStartMillis, opened.dateEndMillis), PeriodEvent.DateStartChanged(start))
        period.post(PeriodEvent.ApplyClicked)
        val result = eventually { effects.filterIsInstance<PeriodEffect.Result>().firstOrNull() }

        home.post(HomeEvent.PeriodChanged(result.dateStart.millis, result.dateEnd.millis))
        home.post(HomeEvent.PeriodClicked(cashpointId = 501))
        eventually {
            homeEffects.filterIsInstance<HomeEffect.Period>()
                .firstOrNull { it.dateStartMillis == start.millis && it.dateEndMillis == opened.dateEndMillis }
        }
    }
}
