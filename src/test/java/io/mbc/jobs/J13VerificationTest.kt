/*
 * Signs the demo franchisee in with verification NOT_STARTED, then sets the status the test needs
 * and posts Verification to AuthViewModel. With NOT_STARTED the backend hands out an SDK access
 * token and moves the status to STARTED, and a completed SDK run posted back ends in Success. With
 * FINAL_RED the view model emits AccountBlocked.
 */
package io.mbc.jobs

import backend.State
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.block.AccountBlockedType
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.AuthEffect
import io.mbc.presentation.ui.auth.AuthEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J13: identity verification after sign-in: status, SDK token, the SDK's outcome; a final
 * rejection blocks the account.
 */
class J13VerificationTest : AuthJobTest() {

    private fun verification(status: String): List<Any> {
        // Sign-in runs with NOT_STARTED; the status under test is set only afterwards, so only the
        // Verification event sees it.
        backend.setVerificationStatus(State.DEMO_ID, "NOT_STARTED")
        signInUpToRules()
        backend.setVerificationStatus(State.DEMO_ID, status)
        val vm = Dagger.app.auth.provide().authViewModel
        val effects = vm.effects()
        vm.post(AuthEvent.Verification)
        // The view model is kept in vm so verifiesThroughSdk can post the SDK's outcome to the
        // same instance that received Verification.
        return effects.also { vm.let { v -> this.vm = v } }
    }

    private lateinit var vm: io.mbc.presentation.ui.auth.AuthViewModel

    @Test
    fun verifiesThroughSdk() {
        val effects = verification("NOT_STARTED")
        val launch = eventually { effects.filterIsInstance<AuthEffect.Verification>().firstOrNull() }
        assert(launch.accessToken.isNotBlank())
        assertEquals("STARTED", backendState { franchisee(State.DEMO_ID)!!.verificationStatus })
        vm.post(AuthEvent.VerificationCompleted(SNSCompletionResult.SuccessTermination, SNSSDKState.Pending))
        val result = eventually { effects.filterIsInstance<AuthEffect.AuthorizationResult>().firstOrNull() }
        assertEquals(AuthResultState.Success, result.authResultState)
    }

    @Test
    fun finalRejectionBlocks() {
        val effects = verification("FINAL_RED")
        val blocked = eventually { effects.filterIsInstance<AuthEffect.AccountBlocked>().firstOrNull() }
        assertEquals(AccountBlockedType.VERIFICATION_REJECTED, blocked.accountBlockedType)
    }
}
