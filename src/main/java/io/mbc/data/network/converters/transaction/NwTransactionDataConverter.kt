/*
 * Builds an NwTransactionData from a JSON object, field by field. Plain values come through the
 * getLong, getDouble, getString and getBoolean helpers. The enum-like and nested fields go back
 * through Gson's deserialization context. The date string is wrapped in a DateParser with a
 * year-month-day format.
 */
package io.mbc.data.network.converters.transaction

import U0.getBoolean
import U0.getDouble
import U0.getLong
import U0.getString

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.transaction.NwTransactionData

import y9.DateParser
import t9.DateFormat

class NwTransactionDataConverter : BaseDeserializer<NwTransactionData>() {
    override fun deserialize(
        element: JsonElement,
        context: JsonDeserializationContext,
    ): NwTransactionData {
        // In Gson, asJsonObject throws IllegalStateException when the element is not a JSON
        // object, so arrays or primitives fail here.
        val json = element.asJsonObject
        return NwTransactionData(
            transactionId = getLong("transactionId", json),
            type = json.get("type").let {
                // Delegating to the context lets whatever adapter the same Gson instance has for
                // Type decode the value, keeping this converter free of enum mapping.
                context.deserialize(
                    it,
                    NwTransactionData.Type::class.java,
                )
            },
            status = json.get("status").let {
                context.deserialize(
                    it,
                    NwTransactionData.Status::class.java,
                )
            },
            brandName = (json.get("brandName") as? JsonPrimitive)?.asString,
            date = DateParser(
                dateString = getString("date", json),
                dateFormat = DateFormat.YYYY_MM_DD,
            ),
            amount = getDouble("amount", json),
            currency = getString("currency", json),
            paidWithChanges = getBoolean("paidWithChanges", json),
            info = (json.get("info") as? JsonPrimitive)?.asString,
            subject = json.get("subject").let {
                context.deserialize(
                    it,
                    NwTransactionData.Subject::class.java,
                )
            },
            paymentType = json.get("paymentType").let {
                context.deserialize(
                    it,
                    NwTransactionData.Payment::class.java,
                )
            },
            rewardCalculatedAmount = getDouble("rewardCalculatedAmount", json),
            cashpointCalculatedAmount = getDouble("cashpointCalculatedAmount", json),
            promocodeCode = getString("promocodeCode", json),
        )
    }
}
