package io.mbc.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.main.home.HomeState
import io.mbc.presentation.ui.main.home.HomeViewModel
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormState.Item
import io.mbc.presentation.ui.refill.greenback.form.RefillGreenbackFormViewModel
import io.mbc.presentation.ui.single.SingleActivity
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric

/**
 * Base of the cash point jobs: SingleActivity starts before sign-in, as the launcher starts it, so
 * the process is in the foreground (the socket connects only then); the backend's other side is at hand.
 */
abstract class CashpointJobTest : JobTest() {

    /** Starts SingleActivity first, as the launcher does (the process comes to the foreground), then signs in. */
    override fun signIn(email: String, password: String): Long {
        Robolectric.buildActivity(SingleActivity::class.java).setup()
        return super.signIn(email, password)
    }

    /**
     * Signs the demo franchisee in, with its violation warnings read (no warning sheet covers
     * Home), and runs [steps] on SingleActivity once Home shows its cash points (their tariff line);
     * [steps] gets the franchisee id.
     */
    protected fun ComposeTestRule.onHome(steps: ActivityScenario<SingleActivity>.(franchiseeId: Long) -> Unit) {
        backendState { violations.forEach { it.isRead = true } }
        val franchiseeId = signIn()
        ActivityScenario.launch(SingleActivity::class.java).use {
            waitFor(hasText(Translations.Home.TariffTypeBrand.mockValue), 60_000)
            it.steps(franchiseeId)
        }
    }

    /** The history of cashpoint [id] as the Home list loads it (its first page). */
    protected fun HomeViewModel.history(id: Long) = present(stateFlow.mapNotNull { page(id)?.flowTransactions })

    /**
     * The gateway form's items once they stop changing: each Submit that comes after the form data
     * (a translations refresh, say) rebuilds the form empty, as its code says, so a user types into
     * it once it has settled.
     */
    protected fun RefillGreenbackFormViewModel.settledItems(): List<Item> {
        var seen = state.itemList
        var since = System.currentTimeMillis()
        return eventually(60_000) {
            if (state.itemList !== seen) {
                seen = state.itemList
                since = System.currentTimeMillis()
            }
            seen.takeIf { it.any { item -> item is Item.File } && System.currentTimeMillis() - since > 1_000 }
        }
    }

    /** On Home, taps Deposit on the first cash point's page (501) and waits for the top-up methods. */
    protected fun ComposeTestRule.openTopUpMethods() {
        click(hasText(Translations.Home.Deposit.mockValue, ignoreCase = true) and isEnabled())
        waitFor(hasText(Translations.RefillCashpointList.Usdt.mockValue) and hasClickAction())
    }

    /** Plays the other side through the backend's /_stub/ routes. */
    protected fun stub(path: String, json: String) {
        val request = Request.Builder().url(backend.baseUrl + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.toString() } }
    }
}

/** The page of cashpoint [id] on the Home pager, once it is there. */
internal fun HomeViewModel.page(id: Long): HomeState.PagerItem.Cashpoint? =
    state.pagerList.filterIsInstance<HomeState.PagerItem.Cashpoint>().firstOrNull { it.cashpointId == id }
