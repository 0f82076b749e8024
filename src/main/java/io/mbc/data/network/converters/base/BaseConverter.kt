/*
 * Gives Gson converters a single serialize(model) to implement, alongside the deserialization
 * inherited from BaseDeserializer.
 */
package io.mbc.data.network.converters.base

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads like BaseDeserializer and writes with the one-argument serialize.
 */
abstract class BaseConverter<Model> : BaseDeserializer<Model>(), JsonSerializer<Model> {

    abstract fun serialize(model: Model): JsonElement

    /**
     * Gson's three-argument entry point ignores the type and context and delegates to
     * serialize(model).
     */
    override fun serialize(src: Model, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        serialize(src)
}
