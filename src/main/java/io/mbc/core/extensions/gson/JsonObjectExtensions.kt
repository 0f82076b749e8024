/*
 * Reads typed values from a Gson JsonObject by key, returning a default (empty string, zero,
 * false) or null when the key is missing or its value is not a JSON primitive. A primitive of the
 * wrong kind still reaches Gson's converters, so a non-numeric string can throw from the numeric
 * getters. Date getters parse the result of getString or getNullableString with one fixed mask,
 * and the object and enum getters hand the element to the JsonDeserializationContext.
 */
package io.mbc.core.extensions.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import kotlin.reflect.KClass

fun JsonObject.getString(key: String): String {
    val asString = get(key)
    return if (asString is JsonPrimitive) asString.asString else ""
}

fun JsonObject.getNullableString(key: String): String? = get(key).let {
    if (it is JsonPrimitive) it.asString else null
}

fun JsonObject.getInt(key: String): Int = get(key).let {
    if (it is JsonPrimitive) it.asInt else 0
}

/**
 * Parses the text itself: "12" gives 12, while "", "abc" or "1.5" give 0.
 */
fun JsonObject.getIntegerFromString(key: String): Int = get(key).let {
    if (it is JsonPrimitive) {
        val value = it.asString
        if (value.isEmpty()) 0
        else try {
            value.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    } else 0
}

fun JsonObject.getNullableInt(key: String): Int? = get(key).let {
    if (it is JsonPrimitive) it.asInt else null
}

fun JsonObject.getLong(key: String): Long = get(key).let {
    if (it is JsonPrimitive) it.asLong else 0L
}

fun JsonObject.getNullableLong(key: String): Long? = get(key).let {
    if (it is JsonPrimitive) it.asLong else null
}

fun JsonObject.getDouble(key: String): Double = get(key).let {
    if (it is JsonPrimitive) it.asDouble else 0.0
}

fun JsonObject.getNullableDouble(key: String): Double? = get(key).let {
    if (it is JsonPrimitive) it.asDouble else null
}

/**
 * toBoolean is true only for "true" in any letter case, so "yes" or "1" give false.
 */
fun JsonObject.getBoolean(key: String): Boolean = get(key).let {
    if (it is JsonPrimitive) {
        val value = it.asString
        if (value.isEmpty()) false
        else try {
            value.toBoolean()
        } catch (e: NumberFormatException) {
            false
        }
    } else false
}

/**
 * A missing key reaches DateTime.parse as an empty string rather than null.
 */
fun JsonObject.getDateTime(key: String): DateTime =
        DateTime.parse(getString(key), DateMask.YYYY_MM_DD_HH_MM_SS)

fun JsonObject.getNullableDateTime(key: String): DateTime? =
        getNullableString(key)?.let { DateTime.parse(it, DateMask.YYYY_MM_DD_HH_MM_SS) }

fun <M : Any> JsonObject.getObject(context: JsonDeserializationContext, key: String, objectClass: KClass<M>): M =
        context.deserialize(get(key), objectClass.java)

fun <M : Any> JsonObject.getNullableObject(context: JsonDeserializationContext, key: String?, objectClass: KClass<M>): M? =
        context.deserialize(get(key), objectClass.java)

fun <M : Enum<M>> JsonObject.getEnum(context: JsonDeserializationContext, key: String, enumClass: KClass<M>): M =
        getObject(context, key, enumClass)

/**
 * Any exception or null result from deserialization yields defaultValue.
 */
fun <M : Enum<M>> JsonObject.getEnumOrDefault(context: JsonDeserializationContext, key: String, enumClass: KClass<M>, defaultValue: M): M =
        try {
            getNullableObject(context, key, enumClass)
        } catch (ignored: Exception) {
            null
        } ?: defaultValue

fun <M : Enum<M>> JsonObject.getNullableEnum(context: JsonDeserializationContext, key: String, enumClass: KClass<M>): M? =
        getNullableObject(context, key, enumClass)

/**
 * A missing key, a non-array value or any element without a string form makes the whole result an
 * empty list.
 */
fun JsonObject.getListString(key: String): List<String> = try {
    get(key)
            .asJsonArray
            .map { it.asString }
} catch (ignore: Exception) {
    emptyList()
}
