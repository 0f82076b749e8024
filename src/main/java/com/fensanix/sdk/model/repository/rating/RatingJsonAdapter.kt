/*
 * Converts Rating to and from JSON with keys rate and comment, reading and writing both through
 * one string adapter. Reading skips unknown keys and clears mask bit 0 for rate and bit 1 for
 * comment. If both keys were seen, it calls the constructor directly. Otherwise it reflectively
 * calls the default-argument constructor with the mask, so missing fields become empty strings.
 * Writing always emits both keys.
 */
package com.fensanix.sdk.model.repository.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingJsonAdapter(moshi: Moshi) : JsonAdapter<Rating>() {

    private val options = JsonReader.Options.of("rate", "comment")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rate")

    override fun fromJson(reader: JsonReader): Rating {
        reader.beginObject()
        var rate: String? = null
        var comment: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rate = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value throws instead of taking the
                    // default.
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"comment":"ok"} leaves mask 0xfffffffd; bit 0 is still set, so the reflective
        // constructor gives rate its empty default.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters present, don't reflect
            Rating(
                rate!!,
                comment!!
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef 
                ?: Rating::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passing null for an absent rate works because its mask bit makes the constructor
            // replace it with the default.
            localConstructor.newInstance(
                rate,
                comment,
                mask,
                null /*DefaultConstructorMarker*/)
        }
    }

    /**
     * Holds the reflected constructor so the lookup happens once in the common case; volatile for
     * visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Rating>? = null

    override fun toJson(writer: JsonWriter, value: Rating?) {
        return writer.writeRating(value)
    }

    private fun JsonWriter.writeRating(rating: Rating?) {
        if (rating == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("rate")
        stringAdapter.toJson(this, rating.rate)
        name("comment")
        stringAdapter.toJson(this, rating.comment)
        endObject()
    }

    override fun toString(): String {
        return StringBuilder(28).let { "GeneratedJsonAdapter(Rating)".let(it::append) }.toString()
    }
}
