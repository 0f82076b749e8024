package io.mbc.jobs

import android.os.Looper
import backend.State
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J7: the registration request from the sign-up form. */
class J07SignUpTest : AuthJobTest() {

    @Test
    fun registers() {
        val email = "new.cashier@cashier.test"
        val id = signUp(email)
        assertEquals(email, backendState { registrations.single { it.id == id }.email })
    }

    /** A taken e-mail edited into an unfinished one before its check answers shows no error. */
    @Test
    fun editedEmailDropsTheStaleCheck() {
        val vm = Dagger.app.auth.provide().signUpViewModel
        val looper = shadowOf(Looper.getMainLooper())
        // The backend answers the check only after the edit: its routes wait for its lock, held here.
        backendState {
            vm.post(SignUpEvent.EmailTextChanged(State.DEMO_EMAIL))
            // The check reads the text on the main thread, then waits for the backend.
            repeat(20) { Thread.sleep(50); looper.idle() }
            vm.post(SignUpEvent.EmailTextChanged("demo@"))
            looper.idle()
        }
        Thread.sleep(1_000)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("demo@", vm.state.email.text)
        assertNull(vm.state.email.errorType)
    }
}
