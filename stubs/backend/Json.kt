/*
 * Stand-in for the cashier backend (not available here): the JSON, date and money conventions of
 * its wire format, and the error body `{code, message, additionalData}` that the app's
 * ErrorInterceptor turns into domain exceptions (codes as in ErrorCodeConverter, e.g. "2FA_CODE_INVALID").
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun toJson(value: Any?): String = gson.toJson(value)

internal fun parseObject(text: String): JsonObject {
    if (text.isBlank()) return JsonObject()
    val element = runCatching { JsonParser.parseString(text) }.getOrNull()
    return element?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError.invalid("a JSON object is expected")
}

private fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }

internal fun JsonObject.str(name: String): String? = value(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.long(name: String): Long? = str(name)?.trim()?.toBigDecimalOrNull()?.toLong()
internal fun JsonObject.decimal(name: String): BigDecimal? = str(name)?.trim()?.toBigDecimalOrNull()
internal fun JsonObject.bool(name: String): Boolean? = str(name)?.toBooleanStrictOrNull()
internal fun JsonObject.obj(name: String): JsonObject? = value(name)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.list(name: String): List<JsonElement> = value(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

internal fun JsonObject.needStr(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw ApiError.invalid("'$name' is required")
internal fun JsonObject.needLong(name: String): Long = long(name) ?: throw ApiError.invalid("'$name' must be a number")
internal fun JsonObject.needDecimal(name: String): BigDecimal = decimal(name) ?: throw ApiError.invalid("'$name' must be a number")

/** A rejected request; [code] is one of the app's ErrorCode wire strings (or one it reads as UNKNOWN). */
internal class ApiError(
    val status: Int,
    val code: String,
    message: String,
    val additionalData: Map<String, Any?>? = null,
) : RuntimeException(message) {

    fun toResponse(): MockResponse = jsonResponse(
        status,
        linkedMapOf("code" to code, "message" to message, "additionalData" to additionalData),
    )

    companion object {
        fun invalid(message: String) = ApiError(400, "VALIDATION_ERROR", message)
        fun notFound(what: String) = ApiError(404, "ENTITY_NOT_FOUND", "$what not found")
        fun unauthorized(message: String = "Authentication required") = ApiError(401, "UNAUTHORIZED", message)
        fun rejected(code: String, message: String, additionalData: Map<String, Any?>? = null) =
            ApiError(400, code, message, additionalData)
    }
}

internal fun jsonResponse(status: Int, body: Any?): MockResponse = MockResponse()
    .setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(toJson(body))

// The app reads dates as "yyyy-MM-dd HH:mm:ss" in UTC (DateTimeConverter, JsonObject.getDateTime)
private val WIRE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)

internal fun Instant.wire(): String = WIRE_DATE.format(this)

/** Request dates: "yyyy-MM-dd" (transaction filters) or "yyyy-MM-dd HH:mm:ss" (report). */
internal fun parseDay(value: String?): LocalDate? = value?.trim()?.takeIf { it.length >= 10 }
    ?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }

internal fun BigDecimal.money(scale: Int = 2): BigDecimal = setScale(scale, RoundingMode.HALF_UP)
