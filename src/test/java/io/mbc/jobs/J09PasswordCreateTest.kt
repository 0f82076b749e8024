/*
 * Signs a new franchisee up with a Google ID token, which the sign-up screen answers with
 * PasswordCreate. It then drives the password-create form through a password that is too short,
 * then a repeat that does not match, then a matching pair, and checks the password stored on the
 * backend.
 */
package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.create.PasswordCreateEffect
import io.mbc.presentation.ui.auth.password.create.PasswordCreateEvent
import io.mbc.presentation.ui.auth.password.create.PasswordCreateState
import io.mbc.presentation.ui.auth.sign.up.SignUpEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import io.mbc.domain.enums.auth.AuthResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** J9: a new cashier (signed up with Google) sets a password; the form's own checks first. */
class J09PasswordCreateTest : AuthJobTest() {

    @Test
    fun createsPasswordAfterGoogleSignUp() {
        val email = "pw.cashier@cashier.test"
        val signUp = Dagger.app.auth.provide().signUpViewModel
        val signUpEffects = signUp.effects()
        // The e-mail in the token is the one the final backend lookup uses to find the new
        // franchisee.
        signUp.post(SignUpEvent.SignInGoogle(googleIdToken(email)))
        eventually { signUpEffects.firstOrNull { it == SignUpEffect.AuthorizationResult(AuthResultState.PasswordCreate) } }

        val vm = Dagger.app.auth.provide().passwordCreateViewModel
        val effects = vm.effects()
        vm.post(PasswordCreateEvent.PasswordChangedEvent("short"), PasswordCreateEvent.PasswordAgainChangedEvent("short"),
            PasswordCreateEvent.SaveClickedEvent)
        eventually { vm.state.password.errorType.takeIf { it == PasswordCreateState.ErrorType.INVALID } }
        // Both entries are long enough here but differ, so only the repeat field should get
        // NOT_MATCH.
        vm.post(PasswordCreateEvent.PasswordChangedEvent("Cashier2024"), PasswordCreateEvent.PasswordAgainChangedEvent("Cashier2025"),
            PasswordCreateEvent.SaveClickedEvent)
        eventually { vm.state.passwordAgain.errorType.takeIf { it == PasswordCreateState.ErrorType.NOT_MATCH } }
        // Only the repeat field changes; the first field keeps Cashier2024 from the previous post,
        // so the pair now matches.
        vm.post(PasswordCreateEvent.PasswordAgainChangedEvent("Cashier2024"), PasswordCreateEvent.SaveClickedEvent)
        eventually { effects.firstOrNull { it == PasswordCreateEffect.Success } }

        val f = backendState { franchiseeByEmail(email)!! }
        assertEquals("Cashier2024", f.password)
        assertFalse(f.passwordResetRequired)
    }
}
