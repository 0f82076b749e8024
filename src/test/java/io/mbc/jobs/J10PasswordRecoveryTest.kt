package io.mbc.jobs

import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryEffect
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryEvent
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEffect
import io.mbc.presentation.ui.auth.password.recovery.otp.PasswordRecoveryOtpEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/** J10: forgot password: e-mail, OTP from the mail, a new password by mail that must be changed. */
class J10PasswordRecoveryTest : AuthJobTest() {

    @Test
    fun recoversPassword() {
        val vm = Dagger.app.auth.provide().passwordRecoveryViewModel
        val effects = vm.effects()
        vm.post(PasswordRecoveryEvent.Data(State.DEMO_EMAIL), PasswordRecoveryEvent.RecoveryClicked)
        eventually { effects.firstOrNull { it == PasswordRecoveryEffect.PasswordRecoverySuccess } }

        val otp = Dagger.app.auth.provide().passwordRecoveryOtpViewModel
        val otpEffects = otp.effects()
        val code = backend.lastMail(State.DEMO_EMAIL)!!
        otp.post(PasswordRecoveryOtpEvent.Data(State.DEMO_EMAIL), PasswordRecoveryOtpEvent.OtpCodeChanged(code))
        eventually { otpEffects.firstOrNull { it == PasswordRecoveryOtpEffect.Success } }

        val newPassword = backend.lastMail(State.DEMO_EMAIL)!!
        assertEquals(newPassword, backendState { franchisee(State.DEMO_ID)!!.password })
        val (_, signInEffects) = signInOnScreen(State.DEMO_EMAIL, newPassword)
        assertEquals(AuthResultState.PasswordCreate, authResult(signInEffects))
    }

}
