package io.mbc.jobs

import backend.State
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.mbc.domain.enums.auth.AuthResultState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J41: after sign-in the analytics (Mixpanel, the served SDK, no project behind it) know the franchisee. */
class J41AnalyticsTest : AuthJobTest() {

    @Test
    fun signedInFranchiseeIsIdentified() {
        rulesNotAccepted(State.DEMO_ID)
        val (_, effects) = signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD)
        assertEquals(AuthResultState.RuleAccept, authResult(effects))
        val token = FirebaseRemoteConfig.getInstance().getString("api_key_mixpanel")
        val mixpanel = MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), token, true)
        eventually { mixpanel.distinctId.takeIf { it == State.DEMO_ID.toString() } }
    }
}
