package io.mbc.jobs

import android.content.Intent
import androidx.lifecycle.viewModelScope
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.auth.sign.`in`.SignInEffect
import io.mbc.presentation.ui.auth.sign.`in`.SignInEvent
import io.mbc.presentation.ui.auth.sign.`in`.SignInViewModel
import io.mbc.presentation.ui.auth.sign.up.SignUpEffect
import io.mbc.presentation.ui.auth.sign.up.SignUpEvent
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.ui.single.SingleEffect
import io.mbc.presentation.ui.single.SingleEvent
import java.nio.ByteBuffer
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch
import org.junit.Before

/** Shared steps of the auth job tests (J4-J13): effects as the screen collects them, sign-in, TOTP. */
internal const val RECAPTCHA = "recaptcha-token"

/** Collects the screen effects and the general effects of [vm], as its screen does. */
internal fun BaseComposeViewModel<*, *, *>.effects(): List<Any> {
    val list = CopyOnWriteArrayList<Any>()
    viewModelScope.launch { effectsFlow.collect { list += it } }
    viewModelScope.launch { effectsGeneralFlow.collect { list += it } }
    return list
}

abstract class AuthJobTest : JobTest() {

    /** The start as SingleActivity makes it: remote config, language and translations, then routing. */
    @Before
    fun startApp() {
        start()
    }

    /** Starts as SingleActivity does and returns where it routes (Authorization or Main). */
    protected fun start(): SingleEffect {
        val single = Dagger.app.provide().singleViewModel
        val effects = single.effects()
        single.post(SingleEvent.Deeplink(Intent()))
        return eventually { effects.firstOrNull { it is SingleEffect.Authorization || it is SingleEffect.Main } as SingleEffect? }
    }

    /** Types the credentials on the sign-in screen, passes reCAPTCHA and returns the VM and its effects. */
    protected fun signIn(email: String, password: String): Pair<SignInViewModel, List<Any>> {
        val vm = Dagger.app.auth.provide().signInViewModel
        val effects = vm.effects()
        vm.post(SignInEvent.EmailTextChanged(email), SignInEvent.PasswordTextChanged(password), SignInEvent.SignInClicked)
        eventually { effects.firstOrNull { it == SignInEffect.Recaptcha } }
        vm.post(SignInEvent.SignIn(RECAPTCHA))
        return vm to effects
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

    /**
     * Past the rules check, sign-in asks GrowthBook (isVerificationRequired), which is not served
     * here; accounts signed in by these tests have the rules to accept, so sign-in stops before it.
     */
    protected fun rulesNotAccepted(id: Long) {
        synchronized(backend.state) { backend.state.franchisee(id)!!.rulesAccepted = false }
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
