/*
 * Computes an HMAC-SHA512 of a UTF-8 string under an ASCII-encoded key and returns the 64-byte
 * digest as 128 lowercase hex characters.
 */
package io.mbc.core_ui.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    private const val HMAC_SHA512 = "HmacSHA512"

    fun toHmacSha512(
        key: String,
        source: String
    ): String {

        val mac = Mac.getInstance(HMAC_SHA512)
        val currentKey = key.toByteArray(Charsets.US_ASCII)

        mac.init(SecretKeySpec(currentKey, HMAC_SHA512))
        return mac.doFinal(source.toByteArray(Charsets.UTF_8)).toHex()
    }

    fun ByteArray.toHex() = joinToString(separator = "") {
        "%02x".format(it)
    }

}
