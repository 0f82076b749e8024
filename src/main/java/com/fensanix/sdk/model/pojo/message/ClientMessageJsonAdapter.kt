/*
 * Reads and writes ClientMessage as JSON with Moshi using the keys context, timestamp, type, data
 * and status. All five are required. fromJson collects values while walking the object and fails
 * at once on a JSON null; after the object ends, it fails on any key that never appeared. toJson
 * writes the five keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rc.MessageStatus

class ClientMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ClientMessage>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(${ClientMessage::class.java.simpleName})"
    }

    /**
     * Positions here are the indexes selectName returns and the when branches below match, so the
     * two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("context", "timestamp", "type", "data", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "context")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    private val statusAdapter: JsonAdapter<MessageStatus> =
        moshi.adapter(MessageStatus::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ClientMessage {
        var context: String? = null
        var timestamp: Long? = null
        var type: String? = null
        var data: String? = null
        var status: MessageStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped with their values; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value raises unexpectedNull naming both the property and the JSON key,
                // rather than waiting for the missing-key check.
                0 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader
                )
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader
                )
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader
                )
                // Errors for this key name the property data_ while the JSON key is data.
                3 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader
                )
                4 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader
                )
            }
        }
        reader.endObject()
        // Any local still null means its key never appeared, so missingProperty is thrown for the
        // first such field in argument order, context first.
        return ClientMessage(
            context = context ?: throw Util.missingProperty("context", "context", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClientMessage?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value.context)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
