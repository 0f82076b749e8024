/*
 * Converts Response to and from a JSON object keyed "ok" and "error_list". fromJson records in a
 * bit mask which keys appeared, then builds the object with the plain constructor, or with the
 * Kotlin default-arguments constructor when a key was absent. That constructor is found by
 * reflection and cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {
    /**
     * Order matters: selectName returns the index of a matched name, so 0 is "ok" and 1 is
     * "error_list".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok", "error_list")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOk")
    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "errorList"
    )

    /**
     * Set lazily on first use; racing threads may each look it up, but all store an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Response)"

    override fun fromJson(reader: JsonReader): Response {
        var isOkResult = false
        // All bits start set; bit 0 stands for ok and bit 1 for error_list, and a set bit tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1
        var errorListResult: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for ok is rejected rather than defaulted.
                    isOkResult = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isOk", "ok", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // A null list is accepted and still clears its bit, so an explicit null is
                    // passed on rather than defaulted.
                    errorListResult = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present: no defaults needed, so the primary constructor is used.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Response(
                isOk = isOkResult,
                errorList = errorListResult
            )
        } else {
            // Example: with only "ok" present the mask is 0xFFFFFFFE; bit 1 stays set, so
            // errorList takes its default.
            val localConstructor = this.constructorRef ?: Response::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null argument fills the marker parameter that the defaults constructor
            // requires.
            localConstructor.newInstance(
                isOkResult,
                errorListResult,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Response?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.isOk)
        writer.name("error_list")
        listAdapter.toJson(writer, value_.errorList)
        writer.endObject()
    }
}
