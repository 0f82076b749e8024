/*
 * Stand-in for the cashier backend (not available here): its token service and 2FA check. Access
 * and refresh tokens are HS256 JWTs (header.payload.signature, base64url without padding) whose
 * `exp` (epoch seconds) the app reads in TokenProviderImpl; 2FA codes are RFC 6238 TOTP
 * (HMAC-SHA1, 30 s, 6 digits) over a Base32 secret, as authenticator apps compute them.
 */
package backend

import com.google.gson.JsonObject
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class Tokens(private val secret: ByteArray) {

    var accessTtl: Duration = Duration.ofMinutes(15)
    var refreshTtl: Duration = Duration.ofDays(30)
    val tfaTtl: Duration = Duration.ofMinutes(5)

    /** [scope] "full" opens the API; "tfa" only the second sign-in step. */
    fun access(f: Franchisee, scope: String = "full", now: Instant = Instant.now()): String = sign(
        linkedMapOf(
            "sub" to f.email,
            "typ" to "access",
            "scope" to scope,
            "franchiseeId" to f.id,
            "userId" to f.id,
            "roles" to listOf("ROLE_MOBILE"),
            "verificationStatus" to f.verificationStatus,
            "iat" to now.epochSecond,
            "exp" to now.plus(if (scope == "tfa") tfaTtl else accessTtl).epochSecond,
            "jti" to UUID.randomUUID().toString(),
        )
    )

    fun refresh(f: Franchisee, now: Instant = Instant.now()): String = sign(
        linkedMapOf(
            "sub" to f.email,
            "typ" to "refresh",
            "franchiseeId" to f.id,
            "iat" to now.epochSecond,
            "exp" to now.plus(refreshTtl).epochSecond,
            "jti" to UUID.randomUUID().toString(),
        )
    )

    /** The claims of a well-formed token signed here, expired or not; null otherwise. */
    fun verify(token: String?): JsonObject? {
        val parts = token?.trim()?.split(".") ?: return null
        if (parts.size != 3) return null
        val expected = b64(hmac("HmacSHA256", secret, "${parts[0]}.${parts[1]}".toByteArray()))
        if (!MessageDigest.isEqual(expected.toByteArray(), parts[2].toByteArray())) return null
        return runCatching { parseObject(String(Base64.getUrlDecoder().decode(parts[1]))) }.getOrNull()
    }

    private fun sign(claims: Map<String, Any?>): String {
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        // The app decodes the payload with android.util.Base64.DEFAULT, which knows no '-' or '_'.
        // ASCII JSON only yields them for '>', '?' or '~', so those are written as \u escapes.
        val json = toJson(claims).replace(">", "\\u003e").replace("?", "\\u003f").replace("~", "\\u007e")
        val payload = b64(json.toByteArray())
        return "$header.$payload.${b64(hmac("HmacSHA256", secret, "$header.$payload".toByteArray()))}"
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}

internal fun hmac(algorithm: String, key: ByteArray, data: ByteArray): ByteArray =
    Mac.getInstance(algorithm).run { init(SecretKeySpec(key, algorithm)); doFinal(data) }

internal val random = SecureRandom()

internal fun digits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

internal object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret(): String = base32(ByteArray(20).also(random::nextBytes))

    fun code(secret: String, at: Instant = Instant.now()): String {
        val counter = at.epochSecond / 30
        val hash = hmac("HmacSHA1", unbase32(secret), ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash.last().toInt() and 0x0f
        val binary = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return (binary % 1_000_000).toString().padStart(6, '0')
    }

    /** Accepts the code of the current 30 s step or of either neighbour (clock drift). */
    fun verify(secret: String, code: String?, at: Instant = Instant.now()): Boolean {
        val given = code?.filter { !it.isWhitespace() } ?: return false
        return (-1L..1L).any { code(secret, at.plusSeconds(30 * it)) == given }
    }

    private fun base32(bytes: ByteArray): String {
        val out = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                out.append(ALPHABET[(buffer shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        if (bits > 0) out.append(ALPHABET[(buffer shl (5 - bits)) and 31])
        return out.toString()
    }

    private fun unbase32(text: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in text.uppercase()) {
            val v = ALPHABET.indexOf(c)
            if (v < 0) continue
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
