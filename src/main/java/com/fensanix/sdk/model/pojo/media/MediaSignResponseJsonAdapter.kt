/*
 * Converts MediaSignResponse to and from JSON with Moshi over the keys sign, ts, url, metadata, ok
 * and error_list. fromJson walks the object and clears a bit in a mask for each key it sees. It
 * then calls either the plain constructor or Kotlin's synthetic defaults constructor, which is
 * found by reflection once and cached. toJson writes the same keys in the same order.
 */
package com.fensanix.sdk.model.pojo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaSignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSignResponse>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(${MediaSignResponse::class.java.simpleName})"
    }

    /**
     * The key order here fixes the indexes that selectName returns, and the when branches in
     * fromJson match them by position, so reordering one without the other sends values to the
     * wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sign", "ts", "url", "metadata", "ok", "error_list")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sign")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "ts")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOk")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "errorList")

    @Volatile
    private var constructorRef: Constructor<MediaSignResponse>? = null

    override fun fromJson(reader: JsonReader): MediaSignResponse {
        var sign: String? = null
        var ts: Long? = null
        var host: String? = null
        var metadata: String? = null
        // Starts non-null so it can be passed to the defaults constructor when ok is absent; that
        // constructor then replaces it with the declared default.
        var isOk: Boolean? = false
        var errorList: List<String>? = null
        // Each set bit marks a property that was absent and keeps its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sign = stringAdapter.fromJson(reader).also { mask = mask and 1.inv() }
                1 -> {
                    ts = longAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> host = stringAdapter.fromJson(reader).also { mask = mask and 4.inv() }
                3 -> metadata = stringAdapter.fromJson(reader).also { mask = mask and 8.inv() }
                // ok cannot be null: if the adapter yields null, unexpectedNull is thrown and bit
                // 0x10 is never cleared.
                4 -> isOk = booleanAdapter.fromJson(reader)?.also {
                    mask = mask and 0x10.inv()
                }?: throw Util.unexpectedNull("isOk", "ok", reader
                )
                5 -> errorList = listOfStringAdapter.fromJson(reader).also { mask = mask and 0x20.inv() }
            }
        }
        reader.endObject()
        return when (mask) {
            // All six low bits cleared means every key was present: -1 with bits 0x3F removed is
            // 0xFFFFFFC0, so the ordinary constructor is enough.
            0xffffffc0.toInt() -> MediaSignResponse(
                sign,
                ts,
                host,
                metadata,
                isOk!!,
                errorList
            )
            else -> {
                // Otherwise the synthetic constructor takes the six values, the mask and a marker,
                // and uses the declared default for each set bit. With only sign and ok present,
                // the mask is 0xFFFFFFEE, so ts, host, metadata and errorList take their defaults.
                // A race on the cached field only repeats the lookup.
                val constructor = constructorRef
                    ?: MediaSignResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                constructor.newInstance(
                    sign,
                    ts,
                    host,
                    metadata,
                    isOk,
                    errorList,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaSignResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("ts")
        longAdapter.toJson(writer, value.ts)
        writer.name("url")
        stringAdapter.toJson(writer, value.host)
        writer.name("metadata")
        stringAdapter.toJson(writer, value.metadata)
        writer.name("ok")
        booleanAdapter.toJson(writer, value.isOk)
        writer.name("error_list")
        listOfStringAdapter.toJson(writer, value.errorList)
        writer.endObject()
    }
}
