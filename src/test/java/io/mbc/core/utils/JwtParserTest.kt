/*
 * Checks that JwtParser decodes a token's middle segment into the given class even when that
 * Base64 segment has no padding.
 */
package io.mbc.core.utils

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtParserTest {

    /**
     * Data class equality lets the test compare the whole decoded payload at once.
     */
    private data class Payload(val exp: Long, val sub: String)

    @Test
    fun readsExpiryFromUnpaddedPayload() {
        // the payload's base64 needs padding, which JWTs leave out
        val payload = Base64.getEncoder().withoutPadding().encodeToString("""{"exp":17,"sub":"ab"}""".toByteArray())
        /**
         * Only the middle segment is built here; the first and third parts are fixed text.
         */
        val token = "eyJhbGciOiJIUzI1NiJ9.$payload.c2ln"

        assertEquals(Payload(17, "ab"), JwtParser(Gson()).parsePayload(token, Payload::class))
    }
}
