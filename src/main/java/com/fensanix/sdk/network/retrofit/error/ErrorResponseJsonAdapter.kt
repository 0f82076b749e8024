/*
 * Converts ErrorResponse to and from JSON with keys ok and violation_list, using a boolean adapter
 * and a string-to-string map adapter from the given Moshi. Both fields lack defaults, so no mask
 * or reflective constructor is involved. Reading skips unknown keys, records each known value and,
 * after the object ends, requires both. Writing emits both keys in a fixed order.
 */
package com.fensanix.sdk.network.retrofit.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

    private val options = JsonReader.Options.of("ok", "violation_list")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOk")
    /**
     * Types.newParameterizedType builds the Map<String, String> type, so Moshi resolves an adapter
     * for that exact generic type.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "violationList")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        var isOk: Boolean? = null
        var violationList: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isOk = booleanAdapter.fromJson(reader)
                    // Errors name both the Kotlin property and the JSON key.
                    if (isOk == null) {
                        throw Util.unexpectedNull("isOk", "ok", reader)
                    }
                }

                1 -> {
                    violationList = mapAdapter.fromJson(reader)
                    if (violationList == null) {
                        throw Util.unexpectedNull("violationList", "violation_list", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported as missing, which differs from the explicit-null
        // error raised while reading.
        isOk ?: throw Util.missingProperty("isOk", "ok", reader)
        violationList ?: throw Util.missingProperty("violationList", "violation_list", reader)
        return ErrorResponse(isOk, violationList)
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        return writer.writeErrorResponse(value)
    }

    private fun JsonWriter.writeErrorResponse(errorResponse: ErrorResponse?) {
        // Null values are rejected; callers writing nullable values must use nullSafe().
        if (errorResponse == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("ok")
        booleanAdapter.toJson(this, errorResponse.isOk)
        name("violation_list")
        mapAdapter.toJson(this, errorResponse.violationList)
        endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).let { "GeneratedJsonAdapter(ErrorResponse)".let(it::append) }.toString()
    }
}
