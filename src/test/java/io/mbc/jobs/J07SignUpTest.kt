package io.mbc.jobs

import backend.State
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.up.SignUpEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import io.mbc.presentation.ui.auth.sign.up.SignUpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** J7: the registration request from the sign-up form. */
class J07SignUpTest : AuthJobTest() {

    @Test
    fun registers() {
        val email = "new.cashier@cashier.test"
        val id = signUp(email)
        assertEquals(email, backend.state.registrations.single { it.id == id }.email)
    }

}
