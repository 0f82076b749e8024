package io.mbc.jobs

import backend.State
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.single.SingleActivity
import io.mbc.presentation.ui.single.SingleEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * J1: the start routes to sign-in when nobody is signed in and to Main once a sign-in has saved the
 * session; a deep link with cashpoint_id and transaction_reward opens Main on that transaction,
 * and Home opens its reward sheet.
 */
class J01StartRoutingTest : JobTest() {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun startRoutesBySessionAndDeepLinkOpensTheReward() {
        assertTrue(SingleEffect.Authorization in launch().second)

        val (_, signIn) = signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD)
        val result = eventually(120_000) { signIn.filterIsInstance<SignInEffect.AuthorizationResult>().firstOrNull() }
        assertEquals(AuthResultState.Success, result.authResultState)
        assertTrue(SingleEffect.Main(null, null) in launch().second)

        val tx = backendState {
            violations.forEach { it.isRead = true } // no warning sheet over the reward
            transactions.first { it.cashpointId == 501L && it.status == "COMPLETED" }
        }
        val link = Intent(RuntimeEnvironment.getApplication(), SingleActivity::class.java)
            .setData(Uri.parse("mbc://open?cashpoint_id=${tx.cashpointId}&transaction_reward=${tx.id}"))
        assertTrue(SingleEffect.Main(tx.cashpointId, tx.id) in launch(link).second)
        // An id that is no number is left out, and Main still opens
        val odd = Intent(link).setData(Uri.parse("mbc://open?cashpoint_id=501x&transaction_reward=${tx.id}"))
        assertTrue(SingleEffect.Main(null, tx.id) in launch(odd).second)

        ActivityScenario.launch<SingleActivity>(link).use {
            val sheet = hasText(Translations.RewardForm.Title.mockValue)
            val amount = hasText("+" + tx.amount.stripTrailingZeros().toPlainString(), substring = true)
            rule.waitUntil(60_000) {
                rule.onAllNodes(sheet).fetchSemanticsNodes().isNotEmpty() &&
                    rule.onAllNodes(amount).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
