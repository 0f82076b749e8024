/*
 * Converts ContactForm to and from JSON objects keyed name, phone, email and timestamp, using
 * string and long adapters from the supplied Moshi. Reading stores each known value in a local,
 * skips unknown keys and clears one mask bit per key seen. If all four keys appeared, it calls the
 * primary constructor. Otherwise it reflectively calls the Kotlin default-argument constructor
 * with the mask, so absent fields take their declared defaults. Writing always emits all four
 * keys.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactFormJsonAdapter(moshi: Moshi) : JsonAdapter<ContactForm>() {

    private val options = JsonReader.Options.of(
        "name", "phone", "email", "timestamp"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): ContactForm {
        reader.beginObject()
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        // Starts at 0L, not null, because the reflective call passes it to a primitive long
        // parameter, which rejects null; the mask still makes the constructor use the default.
        var timestamp: Long? = 0L
        // All bits start set; reading clears bit 0 for name, 1 for phone, 2 for email and 3 for
        // timestamp.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error, not a request for the default.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A","email":"b"} leaves mask 0xfffffffa, so this test fails and the
        // reflective path makes phone empty and timestamp the current time.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters present, don't reflect
            ContactForm(
                name!!,
                phone!!,
                email!!,
                timestamp!!
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef 
                ?: ContactForm::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                name,
                phone,
                email,
                timestamp,
                mask,
                null /*DefaultConstructorMarker*/)
        }
    }

    /**
     * Cached after the first lookup; volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContactForm>? = null

    override fun toJson(writer: JsonWriter, value: ContactForm?) {
        return writer.writeContactForm(value)
    }

    private fun JsonWriter.writeContactForm(contactForm: ContactForm?) {
        // Null values are rejected here; use nullSafe() for nullable writes.
        if (contactForm == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("name")
        stringAdapter.toJson(this, contactForm.name)
        name("phone")
        stringAdapter.toJson(this, contactForm.phone)
        name("email")
        stringAdapter.toJson(this, contactForm.email)
        name("timestamp")
        longAdapter.toJson(this, contactForm.timestamp)
        endObject()
    }

    override fun toString(): String {
        return StringBuilder(33).let { "GeneratedJsonAdapter(ContactForm)".let(it::append) }.toString()
    }
}
