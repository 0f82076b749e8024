// Stand-in for GrowthBookKotlinxSerialization-android 1.0.0 (not served here): the two GBValue <->
// JsonElement conversions that GrowthBook 6.1.1 and its Core call when features are fetched.
package com.sdk.growthbook.kotlinx.serialization

import com.sdk.growthbook.model.GBArray
import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBJson
import com.sdk.growthbook.model.GBNull
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull

fun GBValue.Companion.from(element: JsonElement): GBValue = when (element) {
    is JsonNull -> GBNull
    is JsonPrimitive -> when {
        element.isString -> GBString(element.content)
        element.booleanOrNull != null -> GBBoolean(element.booleanOrNull!!)
        else -> GBNumber(element.longOrNull ?: element.double)
    }
    is JsonArray -> GBArray(element.map { from(it) })
    is JsonObject -> GBJson(element.mapValues { from(it.value) })
}

fun GBValue.gbSerialize(): JsonElement = when (this) {
    is GBString -> JsonPrimitive(value)
    is GBBoolean -> JsonPrimitive(value)
    is GBNumber -> JsonPrimitive(value)
    is GBArray -> JsonArray(map { it.gbSerialize() })
    is GBJson -> JsonObject(mapValues { it.value.gbSerialize() })
    else -> JsonNull
}
