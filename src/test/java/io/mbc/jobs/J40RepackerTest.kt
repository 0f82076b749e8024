package io.mbc.jobs

import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J40: the app start reports the partner install (assets/regInfo.json); sign-in then reports the user under it. */
class J40RepackerTest : AuthJobTest() {

    @Test
    fun installThenSignInActivity() {
        val installId = eventually { backendState { repackerInstalls.values.singleOrNull() } }
        rulesNotAccepted(State.DEMO_ID)
        val (_, effects) = signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD)
        assertEquals(AuthResultState.RuleAccept, authResult(effects))
        assertTrue(backendState { "$installId:${State.DEMO_ID}:AUTH" in repackerActivities })
    }
}
