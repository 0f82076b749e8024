/*
 * Gson deserializer that turns a cash-out transaction JSON object into CashoutData. It reads the
 * scalar fields through JsonFields and parses createAt with a fixed pattern and time zone.
 * freezeUntilDate is handed back to the Gson context, so the Timestamp adapter registered there
 * decides its format.
 */
package io.mbc.data.network.converters.cashout

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import dateformats.DateFormatPattern
import dates.Timestamp
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.cashout.CashoutData
import jsonutils.JsonFields
import kotlinx.datetime.TimeZone

class CashoutTransactionDataConverter : BaseDeserializer<CashoutData>() {

    /**
     * A fixed zone passed to Timestamp for createAt, independent of the device's zone.
     */
    private val timeZone = TimeZone.of("Europe/Moscow")

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext,
    ): CashoutData {
        // Gson's asJsonObject throws if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        val id = JsonFields.getLong("transactionId", jsonObject)
        val amount = JsonFields.getDouble("amount", jsonObject)
        val currency = JsonFields.getString("currency", jsonObject)
        val fkBrandId = JsonFields.getLong("brandId", jsonObject)
        val fkCashpointId = JsonFields.getLong("cashpointId", jsonObject)
        val clientEmail = JsonFields.getString("clientId", jsonObject)
        // The JSON key read here is createAt, which is a different spelling from the createdAt
        // property.
        val createdAt = Timestamp(
            data = JsonFields.getString("createAt", jsonObject),
            format = DateFormatPattern.YYYY_MM_DD_HH_MM_SS,
            timeZone = timeZone,
        )
        // If the key is absent, get returns null, and Gson's context deserializes a null element
        // to null, so freezeUntilDate stays nullable.
        val freezeUntilDate = context.deserialize<Timestamp?>(
            jsonObject.get("freezeUntilDate"),
            Timestamp::class.java,
        )
        return CashoutData(
            id = id,
            amount = amount,
            currencyCode = currency,
            fkBrandId = fkBrandId,
            fkCashpointId = fkCashpointId,
            clientEmail = clientEmail,
            createdAt = createdAt,
            freezeUntilDate = freezeUntilDate,
        )
    }
}
