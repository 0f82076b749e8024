package io.mbc.jobs

import backend.State
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.auth.sign.`in`.SignInState
import io.mbc.presentation.dagger.Dagger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J4: sign in with e-mail + password after reCAPTCHA, and the errors the form rests on. */
class J04SignInTest : AuthJobTest() {

    @Test
    fun signsInWithPassword() {
        signInUpToRules()
        // the post-login steps reached the backend: APK version logged for the signed-in franchisee
        eventually { backendState { franchisee(State.DEMO_ID)!!.lastApkVersion } }
    }

    @Test
    fun wrongPasswordShowsInvalidThenFreezes() {
        var (vm, _) = signInOnScreen(State.DEMO_EMAIL, "Wrong123")
        eventually { vm.state.error.errorType.takeIf { it == SignInState.Error.ErrorType.INVALID } }
        // the fifth wrong try: the backend freezes the e-mail and the form counts down, sign-in disabled
        // (each try waits for its answer, so that the backend counts them in order)
        repeat(4) {
            vm = signInOnScreen(State.DEMO_EMAIL, "Wrong123").first
            eventually<SignInState.Error.ErrorType> { vm.state.error.errorType }
        }
        eventually { vm.state.error.errorType.takeIf { it == SignInState.Error.ErrorType.FREEZED } }
        assertFalse(vm.state.isAuthButtonEnabled)
        assertTrue(vm.state.error.timerText!!.contains(":"))
    }

    @Test
    fun emptyAndInvalidEmailAreNotSent() {
        val vm = Dagger.app.auth.provide().signInViewModel
        val effects = vm.effects()
        vm.post(SignInEvent.SignInClicked)
        eventually { vm.state.email.errorType.takeIf { it == SignInState.Email.ErrorType.EMPTY } }
        assertEquals(SignInState.Password.ErrorType.EMPTY, vm.state.password.errorType)
        vm.post(SignInEvent.EmailTextChanged("demo@cashier"), SignInEvent.PasswordTextChanged(State.DEMO_PASSWORD), SignInEvent.SignInClicked)
        eventually { vm.state.email.errorType.takeIf { it == SignInState.Email.ErrorType.INVALID } }
        assertFalse(effects.contains(SignInEffect.Recaptcha))
        assertTrue(vm.state.password.errorType == null)
    }
}
