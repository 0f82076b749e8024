/*
 * Runs the cashier's player top-ups through their view models, on the backend's balance of the
 * cashpoint. Adding a request takes the amount off the cashpoint at once. Confirming the request
 * leaves the balance as it is, and cancelling it gives the amount back. A second test checks the
 * form's refusals. A third runs the confirm and back actions on a bare navigation graph and checks
 * which route it ends on.
 */
package io.mbc.jobs

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.main.home.RefillPlayerConfirmAction
import io.mbc.presentation.ui.main.refill.player.RefillPlayerConfirmedBack
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEffect
import io.mbc.presentation.ui.main.refill.player.cancel.RefillPlayerCancelEvent
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmEffect
import io.mbc.presentation.ui.main.refill.player.confirm.RefillPlayerConfirmEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormEvent
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormState
import io.mbc.presentation.ui.main.refill.player.form.RefillPlayerFormViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J21: the cashier pays a player in from a cashpoint balance, then the request is confirmed or cancelled. */
class J21RefillPlayerTest : JobTest() {

    /**
     * Reads cashpoint 501's balance from the backend state; it fails if the backend holds no such
     * cashpoint.
     */
    private fun balance() = backendState { cashpoint(501)!!.balance }

    private fun openForm(cashpointId: Long, currency: String): RefillPlayerFormViewModel {
        signIn()
        val form = Dagger.app.main.refillPlayer.provide().refillPlayerFormViewModel
        form.post(RefillPlayerFormEvent.Data(isMenuAvailable = true, cashpointId = cashpointId))
        // The form counts as ready once its cashpoint is loaded and the amount's currency matches
        // the expected one, e.g. USD for 501 and EUR for 502.
        eventually { form.state.cashpoint?.takeIf { form.state.amount.currency == currency } }
        return form
    }

    /**
     * Posts the player id, the amount and the add click as one sequence, in that order, so the add
     * click sees both texts.
     */
    private fun RefillPlayerFormViewModel.request(playerId: String, amount: String) = post(
        RefillPlayerFormEvent.PlayerIdTextChanged(playerId),
        RefillPlayerFormEvent.AmountTextChanged(amount),
        RefillPlayerFormEvent.AddRequestClicked,
    )

    @Test
    fun refillsPlayerConfirmsAndCancels() {
        val form = openForm(501, "USD")
        val effects = form.effects()
        // The form's paging data is collected so that the requests listed on the form can be read
        // through snapshot().
        val list = form.present(form.stateFlow.map { it.flowPagingData })
        val start = balance()

        form.request("7001", "100")
        eventually { effects.filterIsInstance<GeneralEffect.Message>().singleOrNull() }
        // The balance drops when the request is added, before any confirmation: start minus
        // 100.00.
        assertEquals(start - BigDecimal("100.00"), balance())
        // The single listed item is the first request, and its transactionId is used for both the
        // confirm screen and the backend check.
        val first = eventually { list.snapshot().items.singleOrNull() }.transactionId
        val confirm = Dagger.app.main.refillPlayer.provide().refillPlayerConfirmViewModel
        val confirmEffects = confirm.effects()
        confirm.post(RefillPlayerConfirmEvent.Data(first))
        // Confirm is posted only after the confirm view model has loaded the request.
        eventually { confirm.state.refill }
        confirm.post(RefillPlayerConfirmEvent.ConfirmClicked)
        eventually { confirmEffects.firstOrNull { it == RefillPlayerConfirmEffect.Success } }
        assertEquals("COMPLETED", backendState { transaction(first)!!.status })

        form.request("7003", "40")
        // Messages add up across requests, so the second request is done when there are two.
        eventually { effects.filterIsInstance<GeneralEffect.Message>().takeIf { it.size == 2 } }
        // After both requests the balance is start minus 100.00 minus 40.00, which is start minus
        // 140.00.
        assertEquals(start - BigDecimal("140.00"), balance())
        // The second request is the listed item whose id differs from the first one's.
        val second = eventually { list.snapshot().items.firstOrNull { it.transactionId != first } }.transactionId
        val cancel = Dagger.app.main.refillPlayer.provide().refillPlayerCancelViewModel
        val cancelEffects = cancel.effects()
        cancel.post(RefillPlayerCancelEvent.Data(second))
        eventually { cancel.state.refill }
        cancel.post(RefillPlayerCancelEvent.CancelClicked)
        eventually { cancelEffects.firstOrNull { it == RefillPlayerCancelEffect.Success } }
        // Cancelling returns the 40.00, so the balance is back to start minus 100.00; the
        // confirmed 100.00 stays taken.
        assertEquals(start - BigDecimal("100.00"), balance())
    }

    /** Zero amount and an unknown player are refused; an amount over the server's balance too, and nothing leaves it. */
    @Test
    fun refusesBadRequests() {
        val form = openForm(502, "EUR")
        form.request("7002", "0")
        // An amount of 0 is refused with LESS_MIN.
        eventually { form.state.amount.errorType?.takeIf { it == RefillPlayerFormState.Amount.ErrorType.LESS_MIN } }

        form.request("999999", "10")
        // Player 999999 is refused with WRONG_ID.
        eventually { form.state.playerId.errorType?.takeIf { it == RefillPlayerFormState.PlayerId.ErrorType.WRONG_ID } }

        // The backend balance of cashpoint 502 is set to 30.00, so a request of 50 is over it and
        // must give MORE_BALANCE with the balance unchanged.
        backendState { cashpoint(502)!!.balance = BigDecimal("30.00") }
        form.request("7002", "50")
        eventually { form.state.amount.errorType?.takeIf { it == RefillPlayerFormState.Amount.ErrorType.MORE_BALANCE } }
        assertEquals(BigDecimal("30.00"), backendState { cashpoint(502)!!.balance })
    }

    /** Continue on the Confirmed sheet, reached by the confirm action, goes back to the form. */
    @Test
    fun continueOnConfirmedGoesBackToForm() {
        // A bare NavHostController with one Compose navigator and a three-route graph lets the two
        // actions run without any UI.
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = RefillPlayerRoute.Form) {
            composable<RefillPlayerRoute.Form> {}
            composable<RefillPlayerRoute.Confirm> {}
            composable<RefillPlayerRoute.Confirmed> {}
        }
        // Confirm(1) is pushed on top of Form, as when a request is opened; the id 1 is not read
        // by anything here.
        nav.navigate(RefillPlayerRoute.Confirm(1))
        RefillPlayerConfirmAction(nav)()
        RefillPlayerConfirmedBack(nav)()
        // After the confirm action and then the back action of the Confirmed sheet, the current
        // destination must be Form again.
        assertTrue(nav.currentDestination!!.hasRoute<RefillPlayerRoute.Form>())
    }
}
