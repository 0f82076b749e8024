/*
 * Maps a Greenback field key string to a GreenbackFieldKey constant by exact, case-sensitive match
 * on ten names, returning UNKNOWN for any other string.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import java.lang.reflect.Type

class GreenbackFieldKeyConverter : BaseDeserializer<GreenbackFieldKey>() {

    /**
     * asString is called on the element itself, so a JSON object or array here throws instead of
     * reaching the UNKNOWN fallback. No branch returns DESCRIPTION_REQUISITES.
     */
    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ) = when (json.asString) {
        "agentWalletId" -> GreenbackFieldKey.AGENT_WALLET_ID
        "customerWalletId" -> GreenbackFieldKey.CUSTOMER_WALLET_ID
        "walletName" -> GreenbackFieldKey.WALLET_NAME
        "walletNumber" -> GreenbackFieldKey.WALLET_NUMBER
        "bankName" -> GreenbackFieldKey.BANK_NAME
        "agentName" -> GreenbackFieldKey.AGENT_NAME
        "description" -> GreenbackFieldKey.DESCRIPTION
        "customerTransactionId" -> GreenbackFieldKey.CUSTOMER_TRANSACTION_ID
        "amount" -> GreenbackFieldKey.AMOUNT
        "qrCode" -> GreenbackFieldKey.QR_CODE
        else -> GreenbackFieldKey.UNKNOWN
    }
}
