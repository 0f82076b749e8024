/*
 * Converts SocketMessage to and from a JSON object with seven string keys, of which only "type" is
 * required. fromJson reads keys in any order, skips unknown ones, and clears one mask bit for each
 * optional key it sees. It then calls the plain constructor when all six optional keys appeared,
 * or else the Kotlin default-arguments constructor, found by reflection and cached in
 * constructorRef. Either path throws if "type" never arrived, and toJson writes all seven keys in
 * a fixed order.
 */
package com.fensanix.sdk.model.pojo.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SocketMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocketMessage>() {
    /**
     * The position in this list is what selectName returns, and index n maps to mask bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "data", "id", "context", "to", "from", "parent")
    /**
     * Both adapters come from the same String lookup; type becomes mandatory only through the null
     * checks that follow its reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SocketMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SocketMessage)"

    override fun fromJson(reader: JsonReader): SocketMessage {
        var typeResult: String? = null
        var dataResult: String? = null
        var idResult: String? = null
        var contextResult: String? = null
        var toResult: String? = null
        var fromResult: String? = null
        var parentResult: String? = null
        // Bit 0 belongs to type and is never cleared, since type has no default; bits 1 to 6 track
        // data through parent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for type fails here; a missing type fails later, when the
                // object is built.
                0 -> typeResult = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                1 -> {
                    // A null is kept and still clears the bit, so it overrides any default.
                    dataResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    idResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    contextResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    toResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    fromResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    parentResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: no defaults needed, so the primary constructor is used.
        return if (mask0 == 0xFFFFFF81.toInt()) {
            SocketMessage(
                type = typeResult ?: throw Util.missingProperty("type", "type", reader),
                data = dataResult,
                id = idResult,
                context = contextResult,
                to = toResult,
                from = fromResult,
                parent = parentResult
            )
        } else {
            // Example: with only type and data present the mask is 0xFFFFFFFD, not 0xFFFFFF81, so
            // this path runs, and bits 2 to 6 make id, context, to, from and parent take their
            // defaults.
            val localConstructor = this.constructorRef ?: SocketMessage::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The type check runs before the reflective call; the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                typeResult ?: throw Util.missingProperty("type", "type", reader),
                dataResult,
                idResult,
                contextResult,
                toResult,
                fromResult,
                parentResult,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SocketMessage?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as options, each name followed by its value.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)
        writer.name("parent")
        nullableStringAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
