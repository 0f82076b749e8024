/*
 * Lets Retrofit turn enum arguments into request strings. It uses the constant's SerializedName
 * value when one is present; otherwise it uses the constant's Gson JSON form, run through remove
 * with a double-quote argument. It returns null for non-enum types.
 */
package io.mbc.data.network.factories

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import io.mbc.core.extensions.remove

import java.lang.reflect.Type

import retrofit2.Converter
import retrofit2.Retrofit

class EnumConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return if (type is Class<*> && type.isEnum) {
            Converter<Enum<*>, String> { e ->
                try {
                    // Reflection reads the annotation on the constant's field; for example,
                    // @SerializedName("active") on ACTIVE yields active.
                    val names: SerializedName? = e.javaClass.getField(e.name)
                        .getAnnotation(SerializedName::class.java)
                    names?.value ?: gson.toJson(e).remove("\"")
                } catch (e1: NoSuchFieldException) {
                    e1.printStackTrace()
                    null
                }
            }
        } else {
            null
        }
    }
}
