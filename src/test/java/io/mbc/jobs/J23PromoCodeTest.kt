/*
 * Drives the promo-code view models through a signed-in session and checks the results on the
 * backend. The list view model takes a code and a reCAPTCHA token. Its Cashpoint effect carries
 * the promo code id into the cashpoint view model, which applies the code to cashpoint 501. The
 * backend balance and the refreshed history then confirm the result. A second test checks the two
 * error states of the list form.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointEffect
import io.mbc.presentation.ui.main.promo.code.cashpoint.PromoCodeCashpointEvent
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListEffect
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListEvent
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListState.PromoCode.Error
import io.mbc.presentation.ui.main.promo.code.list.PromoCodeListViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Test

/** J23: a promo code is entered, checked with reCAPTCHA, applied to a cashpoint and listed in the history. */
class J23PromoCodeTest : JobTest() {

    /**
     * Waits for a non-empty apply label as the sign that the screen has loaded. It then posts the
     * code, the click and a fixed test token in one call, in the order a user produces them.
     */
    private fun PromoCodeListViewModel.check(code: String) {
        eventually { state.localization.apply.ifEmpty { null } }
        post(
            PromoCodeListEvent.PromoCodeTextChanged(code),
            PromoCodeListEvent.ApplyClicked,
            PromoCodeListEvent.RecaptchaCompleted("test-token"),
        )
    }

    @Test
    fun appliesDepositCodeToCashpoint() {
        signIn()
        val promo = Dagger.app.main.promoCode.provide()
        val list = promo.promoCodeListViewModel
        val effects = list.effects()
        // present collects the state's paged history flow, so that history can be refreshed and
        // snapshotted after the code has been applied.
        val history = list.present(list.stateFlow.map { it.itemFlow })
        list.check("WELCOME50")
        eventually { effects.firstOrNull { it == PromoCodeListEffect.Recaptcha } }
        val promoCodeId = eventually { effects.filterIsInstance<PromoCodeListEffect.Cashpoint>().firstOrNull() }.promocodeId

        // The balance is read before applying, so the assertion checks a rise of exactly 50.00
        // rather than an absolute value; 100.00 before must give 150.00 after.
        val start = backendState { cashpoint(501)!!.balance }
        val apply = promo.promoCodeCashpointViewModel
        val applied = apply.effects()
        apply.post(PromoCodeCashpointEvent.Data(promoCodeId), PromoCodeCashpointEvent.CashpointSelected(501))
        // takeIf yields null, and so keeps the wait going, until both the promo code and cashpoint
        // 501 are in the state; only then is Continue posted.
        eventually { apply.state.promoCode?.takeIf { apply.state.cashpoint?.cashpointId == 501L } }
        apply.post(PromoCodeCashpointEvent.ContinueClicked)
        eventually { applied.firstOrNull { it == PromoCodeCashpointEffect.Success(promoCodeId) } }
        assertEquals(start + BigDecimal("50.00"), backendState { cashpoint(501)!!.balance })

        history.refresh()
        eventually { history.snapshot().items.firstOrNull { it.code == "WELCOME50" && it.isApplied } }
    }

    /** An empty code is refused before reCAPTCHA; a code the backend doesn't know, after it. */
    @Test
    fun refusesEmptyAndUnknownCodes() {
        signIn()
        val list = Dagger.app.main.promoCode.provide().promoCodeListViewModel
        eventually { list.state.localization.apply.ifEmpty { null } }
        // An empty text with Apply alone, and no token posted, must already give EMPTY.
        list.post(PromoCodeListEvent.PromoCodeTextChanged(""), PromoCodeListEvent.ApplyClicked)
        eventually { list.state.promoCode.error?.takeIf { it == Error.EMPTY } }
        list.check("NOSUCHCODE")
        // This time the token is sent, so the INVALID error comes after reCAPTCHA.
        eventually { list.state.promoCode.error?.takeIf { it == Error.INVALID } }
    }
}
