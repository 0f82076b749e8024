/*
 * Decodes a JWT's second dot-separated segment with fromBase64 and maps that JSON onto the given
 * class via Gson.
 */
package io.mbc.core.utils

import com.google.gson.Gson
import io.mbc.core.extensions.fromBase64
import kotlin.reflect.KClass

class JwtParser(private val gson: Gson) {

    fun <M : Any> parsePayload(token: String, kClass: KClass<M>): M {
        val rawJwtPayload = token.split(".")[1].fromBase64()
        val jwtPayload = String(rawJwtPayload)

        return gson.fromJson(jwtPayload, kClass.java)
    }
}
