/*
 * Builds one NwGreenbackElement from a JSON object that describes a display or input field. The
 * "key" string, resolved through GreenbackFieldKey.getBySystemName, picks the element kind. The
 * "type" string is consulted only for CUSTOMER_WALLET_ID, where it decides between a read-only
 * requisite and an input field. Each branch reads just the properties its kind needs, and an
 * unrecognised key yields NwGreenbackElement.Unknown.
 */
package io.mbc.data.network.converters.greenback

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.greenback.NwGreenbackElement
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackFieldType
import java.lang.reflect.Type
import o1.getBoolean
import o1.getNumber
import o1.getString

/**
 * Holds no fields, so each result depends only on the JSON passed in.
 */
class GreenbackElementConverter : BaseDeserializer<NwGreenbackElement>() {

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): NwGreenbackElement {
        // Gson's asJsonObject throws if the element is not an object, so an array or primitive
        // fails the parse instead of becoming Unknown.
        val jsonObject = json.asJsonObject
        // A null lookup result falls back to UNKNOWN, which the when below turns into
        // NwGreenbackElement.Unknown.
        val fieldKey = jsonObject.getString("key").let { GreenbackFieldKey.getBySystemName(it) }
            ?: GreenbackFieldKey.UNKNOWN
        // Resolved the same way, but read only in the CUSTOMER_WALLET_ID branch.
        val fieldType = jsonObject.getString("type").let { GreenbackFieldType.getBySystemName(it) }
            ?: GreenbackFieldType.UNKNOWN

        // GreenbackFieldKey also holds keys read by other converters; any key without a branch here
        // yields a placeholder.
        return when (fieldKey) {
            GreenbackFieldKey.UNKNOWN -> NwGreenbackElement.Unknown
            // Each requisite branch, here and further down, reads the same three properties:
            // title, value and isCopyable.
            GreenbackFieldKey.WALLET_NAME -> NwGreenbackElement.Requisite.WalletName(
                title = jsonObject.getString("title"),
                value = jsonObject.getString("value"),
                isCopyable = jsonObject.getBoolean("isCopyable")
            )
            GreenbackFieldKey.WALLET_NUMBER -> NwGreenbackElement.Requisite.WalletNumber(
                title = jsonObject.getString("title"),
                value = jsonObject.getString("value"),
                isCopyable = jsonObject.getBoolean("isCopyable")
            )
            GreenbackFieldKey.BANK_NAME -> NwGreenbackElement.Requisite.BankName(
                title = jsonObject.getString("title"),
                value = jsonObject.getString("value"),
                isCopyable = jsonObject.getBoolean("isCopyable")
            )
            // Text elements carry only a content string.
            GreenbackFieldKey.DESCRIPTION -> NwGreenbackElement.Text.Description(
                content = jsonObject.getString("content")
            )
            // min and max come through getNumber. scale and default are cast from the raw member,
            // so an absent, JSON null or non-primitive value becomes null.
            GreenbackFieldKey.AMOUNT -> {
                // "scale" may come either as a number or as a numeric string
                val scale = when (val it = jsonObject["scale"] as? JsonPrimitive) {
                    null -> null
                    else -> when {
                        // For example, 2 and "2" both give scale 2, and 2.7 is truncated to 2. A
                        // non-numeric string such as "two" makes toInt throw
                        // NumberFormatException.
                        it.isNumber -> it.asNumber.toInt()
                        else -> it.asString.toInt()
                    }
                }
                // Gson's asDouble also parses numeric strings, so 100.5 and "100.5" both give
                // 100.5.
                val default = (jsonObject["default"] as? JsonPrimitive)?.asDouble
                NwGreenbackElement.InputField.Amount(
                    required = jsonObject.getBoolean("required"),
                    title = jsonObject.getString("title"),
                    placeholder = jsonObject.getString("placeholder"),
                    min = jsonObject.getNumber("min"),
                    max = jsonObject.getNumber("max"),
                    scale = scale,
                    default = default
                )
            }
            GreenbackFieldKey.CUSTOMER_WALLET_ID -> {
                // When isRequisite() is false, the element is built as an input field.
                if (fieldType.isRequisite()) {
                    NwGreenbackElement.Requisite.CustomerWalletId(
                        title = jsonObject.getString("title"),
                        value = jsonObject.getString("value"),
                        isCopyable = jsonObject.getBoolean("isCopyable")
                    )
                } else {
                    // The regex comes from validation.regex.value. getAsJsonObject returns null
                    // for an absent member, so this chain requires the validation object to be
                    // present.
                    NwGreenbackElement.InputField.CustomerWalletId(
                        required = jsonObject.getBoolean("required"),
                        title = jsonObject.getString("title"),
                        placeholder = jsonObject.getString("placeholder"),
                        regex = jsonObject.getAsJsonObject("validation").getAsJsonObject("regex").getString("value")
                    )
                }
            }
            // GreenbackFieldKeyConverter has no string that maps to this key, so it is reached
            // only when getBySystemName returns it.
            GreenbackFieldKey.DESCRIPTION_REQUISITES -> NwGreenbackElement.Text.DescriptionRequisites(
                content = jsonObject.getString("content")
            )
            // Has the same input shape as the customer wallet id input, including the nested
            // validation regex.
            GreenbackFieldKey.CUSTOMER_TRANSACTION_ID -> NwGreenbackElement.InputField.CustomerTransactionId(
                required = jsonObject.getBoolean("required"),
                title = jsonObject.getString("title"),
                placeholder = jsonObject.getString("placeholder"),
                regex = jsonObject.getAsJsonObject("validation").getAsJsonObject("regex").getString("value")
            )
            // The QR payload is carried as the content string.
            GreenbackFieldKey.QR_CODE -> NwGreenbackElement.QrCode(
                content = jsonObject.getString("content")
            )
            GreenbackFieldKey.AGENT_NAME -> {
                NwGreenbackElement.Requisite.AgentName(
                    title = jsonObject.getString("title"),
                    value = jsonObject.getString("value"),
                    isCopyable = jsonObject.getBoolean("isCopyable")
                )
            }
            GreenbackFieldKey.AGENT_WALLET_ID -> {
                NwGreenbackElement.Requisite.AgentWalletId(
                    title = jsonObject.getString("title"),
                    value = jsonObject.getString("value"),
                    isCopyable = jsonObject.getBoolean("isCopyable")
                )
            }
            else -> NwGreenbackElement.Unknown
        }
    }
}
