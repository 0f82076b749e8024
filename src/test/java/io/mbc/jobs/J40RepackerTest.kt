package io.mbc.jobs

import backend.State
import org.junit.Assert.assertTrue
import org.junit.Test

/** J40: the app start reports the partner install (assets/regInfo.json); sign-in then reports the user under it. */
class J40RepackerTest : AuthJobTest() {

    @Test
    fun installThenSignInActivity() {
        val installId = eventually { backendState { repackerInstalls.values.singleOrNull() } }
        signInUpToRules()
        assertTrue(backendState { "$installId:${State.DEMO_ID}:AUTH" in repackerActivities })
    }
}
