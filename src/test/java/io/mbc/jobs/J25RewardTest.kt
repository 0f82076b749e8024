package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.home.HomeEffect
import io.mbc.presentation.ui.main.home.HomeEvent
import io.mbc.presentation.ui.main.home.HomeState.TransactionItem
import io.mbc.presentation.ui.reward.form.RewardFormEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class J25RewardTest : CashpointJobTest() {

    @Test
    fun rewardTransactionClickedOnHomeOpensItsDetails() {
        signIn()
        val home = Dagger.app.main.home.provide().homeViewModel
        val effects = home.effects()
        val history = home.history(501)
        eventually { home.page(501) }
        home.post(HomeEvent.TransactionLoad(501))
        val reward = eventually { history.snapshot().items.filterIsInstance<TransactionItem.Reward>().firstOrNull() }

        home.post(HomeEvent.TransactionClicked(reward.cashpointId, reward.id))
        val opened = eventually { effects.filterIsInstance<HomeEffect.Reward>().firstOrNull() }
        val sheet = Dagger.app.main.home.provide().rewardViewModel
        sheet.post(RewardFormEvent.Data(opened.cashpointId, opened.transactionId))
        val tx = eventually { sheet.state.transactionData?.takeIf { sheet.state.localization.title.isNotBlank() } }
        // The fee rewards of the seeded history of 501, paid without adjustment
        assertEquals(Triple(reward.id, 13.91, "USD"), Triple(tx.id, tx.amount, tx.currencyData.code))
        assertEquals(false, tx.isPaidWithAdjustment)
    }
}
