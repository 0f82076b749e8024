package io.mbc.jobs

import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeEffect
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeEvent
import io.mbc.presentation.ui.tfa.enable.code.TfaEnableCodeState
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The code an authenticator app shows now for a base32 [secret] (RFC 6238: SHA-1, 30 s, 6 digits). */
internal fun totpCode(secret: String, epochSecond: Long = System.currentTimeMillis() / 1000): String {
    var buffer = 0
    var bits = 0
    val key = java.io.ByteArrayOutputStream()
    for (c in secret.uppercase()) {
        val value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
        if (value < 0) continue
        buffer = (buffer shl 5) or value
        bits += 5
        if (bits >= 8) key.write((buffer shr (bits - 8)) and 0xff).also { bits -= 8 }
    }
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
    val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSecond / 30).array())
    val offset = hash.last().toInt() and 0x0f
    return ((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000).toString().padStart(6, '0')
}

class J28TfaEnableTest : J27SignedIn() {

    @Test
    fun enablesTwoFactorWithTheCodeOfTheReturnedSecret() {
        val id = signIn()
        val profile = Dagger.app.main.profile.provide()
        val form = profile.tfaEnableFormViewModel
        val secret = eventually(60_000) { form.state.secret }
        synchronized(backend.state) { assertEquals(secret, backend.state.franchisee(id)!!.tfaPendingSecret) }

        val code = profile.tfaEnableCodeViewModel
        val effects = code.effects()
        code.post(TfaEnableCodeEvent.CodeTextChanged(totpCode(secret)))
        eventually(60_000) { code.state.isConfirmEnabled.takeIf { it } }
        code.post(TfaEnableCodeEvent.ConfirmClicked)
        eventually(60_000) { effects.firstOrNull { it == TfaEnableCodeEffect.Enabled } }
        synchronized(backend.state) { assertTrue(backend.state.franchisee(id)!!.tfaEnabled) }
    }
}
