/*
 * Small String helpers that build JSON request bodies, delete text, decode unpadded Base64,
 * capitalise text and isolate it for bidirectional display.
 */
package io.mbc.core.extensions

import android.util.Base64

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String.toJsonRequestBody(): RequestBody = toRequestBody("application/json".toMediaType())

fun String.remove(text: String) = replace(text, "")

fun String.removeAt(index: Int) = removeRange(index, index + 1).toString()

fun String.fromBase64(): ByteArray {
    // Appends "=" to bring the length to a multiple of four; for example, a length of 10 leaves
    // remainder 2, so two "=" are added.
    val input = this + when (this.length % 4) {
        1 -> "==="
        2 -> "=="
        3 -> "="
        else -> ""
    }
    return Base64.decode(input, Base64.DEFAULT)
}

fun String.uppercaseFirstChar(locale: Locale): String {
    if (isNotEmpty()) {
        return StringBuilder().apply {
            val firstChar = this@uppercaseFirstChar[0]
            val uppercaseFirstChar = if (firstChar.isLowerCase()) {
                // titlecase may return more than one char; for example, "abc" becomes "Abc".
                firstChar.titlecase(locale)
            } else {
                firstChar.toString()
            }
            append(uppercaseFirstChar)
            append(this@uppercaseFirstChar.substring(1))
        }.toString()
    }
    return this
}

/**
 * Wraps the text in the Unicode first-strong isolate and pop-directional-isolate marks.
 */
fun String.bidiSafe() = "\u2068$this\u2069"
