package io.mbc.jobs

import backend.State
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import org.junit.Assert.assertEquals
import org.junit.Test

/** J11: sign-in of a disabled franchisee, or one whose verification was finally rejected. */
class J11AccountBlockedTest : AuthJobTest() {

    private fun blocked(effects: List<Any>) =
        eventually { effects.filterIsInstance<SignInEffect.AccountBlocked>().firstOrNull()?.accountBlockedType }

    @Test
    fun blockedAccountsAreTold() {
        backendState { franchisee(State.DEMO_ID)!!.disabled = true }
        assertEquals(AccountBlockedType.FRANCHISEE_DISABLED, blocked(signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD).second))
    }
}
