/*
 * Takes a 2FA account through password sign-in on screen, checks that the result is Tfa, then
 * posts a code to TfaViewModel. A code made from the account's secret must produce an
 * AuthorizationResult effect, and a wrong code must set WRONG_CODE with no such effect.
 */
package io.mbc.jobs

import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.tfa.TfaEffect
import io.mbc.presentation.ui.auth.tfa.TfaEvent
import io.mbc.presentation.ui.auth.tfa.TfaState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: password sign-in of a 2FA account, then the authenticator code. */
class J06TfaLoginTest : AuthJobTest() {

    /**
     * The account's rules are marked unaccepted before sign-in, which is why a correct code below
     * ends in RuleAccept rather than Success.
     */
    private fun tfaScreen(): Pair<io.mbc.presentation.ui.auth.tfa.TfaViewModel, List<Any>> {
        rulesNotAccepted(State.DEMO_TFA_ID)
        val (_, effects) = signInOnScreen(State.DEMO_TFA_EMAIL, State.DEMO_PASSWORD)
        assertEquals(AuthResultState.Tfa, authResult(effects))
        val vm = Dagger.app.auth.provide().tfaViewModel
        return vm to vm.effects()
    }

    @Test
    fun signsInWithTotpCode() {
        val (vm, effects) = tfaScreen()
        vm.post(TfaEvent.CodeTextChanged(totp(State.DEMO_TFA_SECRET)))
        val result = eventually { effects.filterIsInstance<TfaEffect.AuthorizationResult>().firstOrNull() }
        assertEquals(AuthResultState.RuleAccept, result.authResultState)
    }

    @Test
    fun wrongCodeShowsTheError() {
        val (vm, effects) = tfaScreen()
        vm.post(TfaEvent.CodeTextChanged(wrongTotp(State.DEMO_TFA_SECRET)))
        eventually { vm.state.errorType?.takeIf { it == TfaState.ErrorType.WRONG_CODE } }
        assertTrue(effects.none { it is TfaEffect.AuthorizationResult })
    }
}
