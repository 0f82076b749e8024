package io.mbc.jobs

import backend.State
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J41: after sign-in the analytics (Mixpanel, the served SDK, no project behind it) know the franchisee. */
class J41AnalyticsTest : AuthJobTest() {

    @Test
    fun signedInFranchiseeIsIdentified() {
        signInUpToRules()
        val token = FirebaseRemoteConfig.getInstance().getString("api_key_mixpanel")
        val mixpanel = MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), token, true)
        eventually { mixpanel.distinctId.takeIf { it == State.DEMO_ID.toString() } }
    }
}
