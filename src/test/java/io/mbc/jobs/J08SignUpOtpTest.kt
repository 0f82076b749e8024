package io.mbc.jobs

import android.os.Looper
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.services.FirebaseService
import io.mbc.presentation.ui.auth.AuthEffect
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpEffect
import io.mbc.presentation.ui.auth.sign.up.otp.SignUpOtpEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J8: the e-mail code sheet after sign-up: resend, a wrong code, the right one; then PasswordCreate. */
class J08SignUpOtpTest : AuthJobTest() {

    @Test
    fun confirmsResentCode() {
        val email = "otp.cashier@cashier.test"
        // FCM hands the app its token, as the system calls the messaging service
        Robolectric.setupService(FirebaseService::class.java).onNewToken("fcm-otp-token")
        val id = signUp(email)

        val vm = Dagger.app.auth.provide().signUpOtpViewModel
        val effects = vm.effects()
        vm.post(SignUpOtpEvent.Data(id, email))
        // resend is enabled once the 60 s countdown is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        eventually { vm.state.resendButton.takeIf { it.isEnabled } }
        vm.post(SignUpOtpEvent.OtpResend)
        // sent again: the countdown starts over
        eventually { vm.state.resendButton.takeIf { !it.isEnabled } }
        val code = backendState { mails.filter { it.to == email } }.let { assertEquals(2, it.size); it.last().text }

        vm.post(SignUpOtpEvent.OtpCodeChanged(((code.toInt() + 1) % 10_000).toString().padStart(4, '0')))
        eventually { vm.state.otp.error }
        vm.post(SignUpOtpEvent.OtpCodeChanged(code))
        eventually { effects.firstOrNull { it == SignUpOtpEffect.Success } }

        val f = backendState { franchiseeByEmail(email)!! }
        assertTrue("fcm-otp-token" in f.firebaseTokens)
        assertTrue(backendState { repackerActivities.any { it.endsWith(":${f.id}:REG") } })
        // the sign-up success sheet leads on to creating a password
        val auth = Dagger.app.auth.provide().authViewModel.effects()
        eventually { auth.firstOrNull { it == AuthEffect.AuthorizationResult(AuthResultState.PasswordCreate) } }
    }
}
