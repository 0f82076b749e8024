/*
 * Turns a transaction JSON object into a Transaction. Plain fields are read with the jsonutils
 * helpers. Direction, status, subject and payment are handed to Gson's context, so whatever
 * adapters are registered for those types shape them. The date string is wrapped with the
 * YYYY_MM_DD pattern.
 */
package io.mbc.data.network.converters.transaction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import dateformats.DatePattern
import dates.FormattedDate

import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.data.transaction.Transaction

import jsonutils.getBoolean
import jsonutils.getDouble
import jsonutils.getLong
import jsonutils.getString

class TransactionDataConverter : BaseDeserializer<Transaction>() {
    
    /**
     * Key names differ from property names: "type" fills direction and "paymentType" fills
     * payment.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): Transaction = with(json.asJsonObject) {
        // The `as? JsonPrimitive` casts give null when a key is missing or holds JSON null, so
        // brandName, info and rewardCalculatedAmount come out null instead of failing.
        Transaction(
            id = getLong("transactionId", this),
            direction = context.deserialize<Transaction.Direction>(get("type"), Transaction.Direction::class.java),
            status = context.deserialize<Transaction.Status>(get("status"), Transaction.Status::class.java),
            brandName = (get("brandName") as? JsonPrimitive)?.asString,
            createdAt = FormattedDate(getString("date", this), DatePattern.YYYY_MM_DD),
            amount = getDouble("amount", this),
            currency = getString("currency", this),
            paidWithChanges = getBoolean("paidWithChanges", this),
            info = (get("info") as? JsonPrimitive)?.asString,
            subject = context.deserialize<Transaction.Subject>(get("subject"), Transaction.Subject::class.java),
            payment = context.deserialize<Transaction.Payment>(get("paymentType"), Transaction.Payment::class.java),
            rewardCalculatedAmount = (get("rewardCalculatedAmount") as? JsonPrimitive)?.asDouble
        )
    }
}
