package io.mbc.jobs

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.up.SignUpEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J5: sign in / sign up with Google, from the id token Credential Manager hands the screen. */
class J05GoogleAuthTest : AuthJobTest() {

    @Test
    fun signsUpWithGoogleThenMustCreatePassword() {
        val email = "google.new@cashier.test"
        val vm = Dagger.app.auth.provide().signUpViewModel
        val effects = vm.effects()
        vm.post(SignUpEvent.SignInGoogle(googleIdToken(email)))
        val result = eventually { effects.filterIsInstance<SignUpEffect.AuthorizationResult>().firstOrNull() }
        assertEquals(AuthResultState.PasswordCreate, result.authResultState)
        assertTrue(backendState { franchiseeByEmail(email)!!.googleLinked })
    }
}
