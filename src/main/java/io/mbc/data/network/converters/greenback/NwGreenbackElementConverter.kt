/*
 * Turns one JSON object of a greenback element into the matching NwGreenbackElement subclass. The
 * key and type strings are first resolved to enum constants, with UNKNOWN as the fallback. The key
 * then picks the subclass. For the large shared group of field keys, the type decides between a
 * read-only requisite and an editable input. Each branch reads only its own properties, using the
 * names held in the companion object.
 */
package io.mbc.data.network.converters.greenback

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

import io.mbc.core.extensions.gson.getBoolean
import io.mbc.core.extensions.gson.getDouble
import io.mbc.core.extensions.gson.getListString
import io.mbc.core.extensions.gson.getLong
import io.mbc.core.extensions.gson.getNullableDouble
import io.mbc.core.extensions.gson.getNullableInt
import io.mbc.core.extensions.gson.getString
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.entities.network.greenback.NwGreenbackElement
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackFieldType

/**
 * Десериализует элемент Зеленого Бака в нужный подкласс [NwGreenbackElement] в зависимости от полей key и type.
 */
class NwGreenbackElementConverter : BaseDeserializer<NwGreenbackElement>() {

    /**
     * The body runs with the element's JsonObject as receiver, so the bare getString, getBoolean
     * and similar calls read top-level properties of this element.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext) = json.asJsonObject.run {
        // A key string that getBySystemName cannot resolve becomes UNKNOWN, so an unrecognised key
        // yields an Unknown element rather than an error; the type below is resolved the same way.
        val key = getString(KEY).run(GreenbackFieldKey::getBySystemName) ?: GreenbackFieldKey.UNKNOWN
        val type = getString(TYPE).run(GreenbackFieldType::getBySystemName) ?: GreenbackFieldType.UNKNOWN
        // The when is the value that deserialize returns, so it must cover every GreenbackFieldKey
        // constant; adding a constant without a branch here stops compilation.
        when(key) {
            GreenbackFieldKey.UNKNOWN -> NwGreenbackElement.Unknown(key, type)
            GreenbackFieldKey.QR_CODE -> NwGreenbackElement.QrCode(key, type, getString(CONTENT))
            // Only the size limits and the allowed extensions come from the nested validation
            // object; every other property is read from the element itself.
            GreenbackFieldKey.PRESIGNED_URL_FILE -> this.getAsJsonObject(VALIDATION).let { validation ->
                NwGreenbackElement.PresignedFile(
                    key = key,
                    type = type,
                    isRequired = getBoolean(REQUIRED),
                    title = getString(TITLE),
                    uploadingPath = getString(UPLOADING_PATH),
                    fileName = getString(FILE_NAME),
                    storageEncodedFormData = getString(STORAGE_ENCODED_FORM_DATA),
                    customRequiredFormDataFields = getListString(CUSTOM_REQUIRED_FORM_DATA_FIELDS),
                    minSizeBytes = validation.getLong(MIN_SIZE_BYTES),
                    maxSizeBytes = validation.getLong(MAX_SIZE_BYTES),
                    allowedExtensions = validation.getListString(ALLOWED_EXTENSIONS)
                )
            }
            GreenbackFieldKey.DESCRIPTION -> NwGreenbackElement.Text(key, type, getString(CONTENT))
            // min and max are read with the plain double getter, while scale and default go
            // through the nullable getters.
            GreenbackFieldKey.AMOUNT -> NwGreenbackElement.Input.Amount(
                key = key,
                type = type,
                isRequired = getBoolean(REQUIRED),
                title = getString(TITLE),
                placeholder = getString(PLACEHOLDER),
                min = getDouble(MIN),
                max = getDouble(MAX),
                scale = getNullableInt(SCALE),
                defaultValue = getNullableDouble(DEFAULT)
            )
            // All these keys share one mapping, so for them the type, not the key, selects the
            // resulting subclass.
            GreenbackFieldKey.AGENT_ACCOUNT_HOLDER_NAME,
            GreenbackFieldKey.CUSTOMER_TRANSACTION_ID,
            GreenbackFieldKey.CUSTOMER_WALLET_ID,
            GreenbackFieldKey.PHONE_FULL_NUMBER,
            GreenbackFieldKey.PHONE_LAST_NUMBER,
            GreenbackFieldKey.FULL_NAME,
            GreenbackFieldKey.CARD_NUMBER,
            GreenbackFieldKey.BANK_NAME,
            GreenbackFieldKey.BANK_BRANCH,
            GreenbackFieldKey.AGENT_NAME,
            GreenbackFieldKey.AGENT_WALLET_ID,
            GreenbackFieldKey.AGENT_CARD_NUMBER,
            GreenbackFieldKey.WALLET_NAME,
            GreenbackFieldKey.WALLET_NUMBER,
            GreenbackFieldKey.EMAIL,
            GreenbackFieldKey.REQUISITE_ID,
            GreenbackFieldKey.MOBILE_NUMBER,
            GreenbackFieldKey.ACCOUNT_NUMBER,
            GreenbackFieldKey.CODE -> {
                // Example: a CARD_NUMBER element whose type reports isRequisite becomes a
                // Requisite carrying title, value and isCopyable; the same key with any other type
                // becomes an editable Input.Common.
                if (type.isRequisite) {
                    NwGreenbackElement.Requisite(
                        key = key,
                        type = type,
                        title = getString(TITLE),
                        value = getString(VALUE),
                        isCopyable = getBoolean(IS_COPYABLE)
                    )
                } else {
                    // The pattern is read from validation, then regex, then value, so
                    // {"validation":{"regex":{"value":"\\d{4}"}}} passes the string \d{4} on as
                    // regex.
                    NwGreenbackElement.Input.Common(
                        key = key,
                        type = type,
                        isRequired = getBoolean(REQUIRED),
                        title = getString(TITLE),
                        placeholder = getString(PLACEHOLDER),
                        regex = this.getAsJsonObject(VALIDATION)
                            .getAsJsonObject(REGEX)
                            .getString(VALUE)
                    )
                }
            }
        }
    }

    /**
     * JSON property names read by deserialize. VALUE serves both a requisite's top-level value and
     * the value inside the regex object, and CONTENT serves both QR code and description elements.
     */
    companion object {

        private const val KEY = "key"
        private const val TYPE = "type"
        private const val VALIDATION = "validation"
        private const val REQUIRED = "required"
        private const val TITLE = "title"
        private const val UPLOADING_PATH = "uploadingPath"
        private const val FILE_NAME = "fileName"
        private const val STORAGE_ENCODED_FORM_DATA = "storageEncodedFormData"
        private const val CUSTOM_REQUIRED_FORM_DATA_FIELDS = "customRequiredFormDataFields"
        private const val MIN_SIZE_BYTES = "minSizeBytes"
        private const val MAX_SIZE_BYTES = "maxSizeBytes"
        private const val ALLOWED_EXTENSIONS = "allowedExtensions"
        private const val CONTENT = "content"
        private const val PLACEHOLDER = "placeholder"
        private const val VALUE = "value"
        private const val REGEX = "regex"
        private const val IS_COPYABLE = "isCopyable"
        private const val MIN = "min"
        private const val MAX = "max"
        private const val DEFAULT = "default"
        private const val SCALE = "scale"

    }

}
