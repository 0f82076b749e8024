/*
 * Builds a TransactionData from one JSON object, reading each field by key. The type, status and
 * subject fields go through getObject with the shared context, and paymentType goes straight to
 * context.deserialize. The date is parsed from its string form, and the reward is read from a raw
 * primitive.
 */
package ru.taltenia.data.network.converters.transaction

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import dates.parse

import json.decimal
import json.getObject
import json.long
import json.requireString
import json.string

import n9.g_2

import ru.taltenia.data.network.converters.base.BaseDeserializer
import ru.taltenia.domain.entities.data.transaction.TransactionData
import ru.taltenia.domain.enums.transaction.TransactionPaymentType
import ru.taltenia.domain.enums.transaction.TransactionStatus
import ru.taltenia.domain.enums.transaction.TransactionSubject
import ru.taltenia.domain.enums.transaction.TransactionType

class TransactionDataConverter : BaseDeserializer<TransactionData>() {
    override fun deserialize(json: JsonElement, context: g_2): TransactionData =
            with(json.asJsonObject) {
                // The JSON key names differ from the Kotlin names in places, for example
                // "rewardCalculatedAmount" fills reward.
                TransactionData(transactionId = long("transactionId"),
                        type = getObject(context, "type", TransactionType::class),
                        status = getObject(context, "status", TransactionStatus::class),
                        brandName = string("brandName"),
                        date = requireString("date").parse(9),
                        amount = decimal("amount"),
                        currency = requireString("currency"),
                        info = string("info"),
                        subject = getObject(context, "subject", TransactionSubject::class),
                        paymentType = context.deserialize(get("paymentType"), TransactionPaymentType::class.java),
                        reward = get("rewardCalculatedAmount")
                                ?.let { it as? JsonPrimitive }
                                ?.asDouble)
            }
}
