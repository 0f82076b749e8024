package io.mbc.jobs

import org.junit.Assert.assertEquals
import org.junit.Test

/** J7: the registration request from the sign-up form. */
class J07SignUpTest : AuthJobTest() {

    @Test
    fun registers() {
        val email = "new.cashier@cashier.test"
        val id = signUp(email)
        assertEquals(email, backendState { registrations.single { it.id == id }.email })
    }
}
