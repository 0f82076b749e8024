package io.mbc.jobs

import backend.State
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import java.nio.ByteBuffer
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Before

/** Shared steps of the auth job tests (J4-J13, J40, J41): the start, sign-up, the sign-in result, TOTP. */
abstract class AuthJobTest : JobTest() {

    /** The start as SingleActivity makes it: remote config, language and translations, then routing. */
    @Before
    fun startApp() {
        launch()
    }

    /** Sign-up form: e-mail, send, reCAPTCHA; returns the registration id the OTP sheet gets. */
    protected fun signUp(email: String): Long {
        val vm = Dagger.app.auth.provide().signUpViewModel
        val effects = vm.effects()
        vm.post(SignUpEvent.EmailTextChanged(email), SignUpEvent.SendClicked)
        eventually { effects.firstOrNull { it == SignUpEffect.Recaptcha } }
        vm.post(SignUpEvent.SignUp(RECAPTCHA))
        return eventually { effects.filterIsInstance<SignUpEffect.SingUpOtp>().firstOrNull()?.id }
    }


    protected fun authResult(effects: List<Any>): AuthResultState {
        return eventually {
            effects.filterIsInstance<SignInEffect.AuthorizationResult>().firstOrNull()?.authResultState
        }
    }

    /** Signs the demo franchisee in on the sign-in screen; it stops at the rules (see [rulesNotAccepted]). */
    protected fun signInUpToRules() {
        rulesNotAccepted(State.DEMO_ID)
        assertEquals(AuthResultState.RuleAccept, authResult(signInOnScreen(State.DEMO_EMAIL, State.DEMO_PASSWORD).second))
    }

    /**
     * Past the rules check, sign-in asks GrowthBook (isVerificationRequired), which is not served
     * here; accounts signed in by these tests have the rules to accept, so sign-in stops before it.
     */
    protected fun rulesNotAccepted(id: Long) {
        backendState { franchisee(id)!!.rulesAccepted = false }
    }
}

/** An unsigned Google id token whose payload carries [email], as Credential Manager hands it over. */
internal fun googleIdToken(email: String): String {
    val enc = Base64.getUrlEncoder().withoutPadding()
    return enc.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
        enc.encodeToString("""{"email":"$email"}""".toByteArray()) + ".sig"
}

/** A 6-digit code that is not the current TOTP of [secret]. */
internal fun wrongTotp(secret: String): String = ((totp(secret).toInt() + 500_000) % 1_000_000).toString().padStart(6, '0')

/** The current 6-digit TOTP (RFC 6238, SHA-1, 30 s) of a base32 [secret]. */
internal fun totp(secret: String, time: Long = System.currentTimeMillis() / 1000): String {
    val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    var bits = 0
    var value = 0
    val key = java.io.ByteArrayOutputStream()
    for (c in secret.uppercase().trimEnd('=')) {
        value = (value shl 5) or alphabet.indexOf(c)
        bits += 5
        if (bits >= 8) {
            key.write((value shr (bits - 8)) and 0xff)
            bits -= 8
        }
    }
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
    val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(time / 30).array())
    val offset = hash.last().toInt() and 0xf
    val code = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
    return (code % 1_000_000).toString().padStart(6, '0')
}
