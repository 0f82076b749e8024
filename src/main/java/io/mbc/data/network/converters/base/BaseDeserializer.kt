package io.mbc.data.network.converters.base

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Drops the unused Type argument, so subclasses implement only the two-argument deserialize.
 */
abstract class BaseDeserializer<Model> : JsonDeserializer<Model> {

    abstract fun deserialize(json: JsonElement, context: JsonDeserializationContext): Model?

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Model? =
        deserialize(json, context)
}
