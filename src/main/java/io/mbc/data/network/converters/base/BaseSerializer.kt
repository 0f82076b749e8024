/*
 * Lets Gson serializers ignore the declared source type: Gson calls the three-argument serialize,
 * which forwards to the abstract two-argument one.
 */
package io.mbc.data.network.converters.base

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

abstract class BaseSerializer<Model> : JsonSerializer<Model> {

    /**
     * Subclasses implement only this; the typeOfSrc that Gson passes never reaches them.
     */
    abstract fun serialize(source: Model, context: JsonSerializationContext): JsonElement?

    override fun serialize(source: Model, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement? =
        serialize(source, context)
}
