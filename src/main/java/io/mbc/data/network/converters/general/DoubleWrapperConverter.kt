package io.mbc.data.network.converters.general

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import io.mbc.domain.entities.DoubleWrapper

import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * setScale with no rounding mode throws ArithmeticException if the value has more fraction digits
 * than scale, e.g. 12.345 with scale 2.
 */
class DoubleWrapperConverter : JsonSerializer<DoubleWrapper> {

    /**
     * Дабл нельзя сериализовать с определенным кол-вом знаков после запятой: Double.toString() вернет 12.34, а не 12.3400.
     * Поэтому используется BigDecimal с точностью из кастомного поля scale.
     * @see DoubleWrapper
     */
    override fun serialize(src: DoubleWrapper, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(BigDecimal.valueOf(src.value).setScale(src.scale))

}
