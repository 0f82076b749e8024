/*
 * Mirrors each network element variant as a domain element, one data class per variant, each with
 * a secondary constructor that copies the matching network subtype field by field. Every variant
 * overrides key and type, so reading them returns the values passed to that variant's constructor.
 * Because the class is sealed, an exhaustive when over it covers Text, QrCode, Requisite,
 * Input.Common, Input.Amount, PresignedFile and Unknown. Only Input.Common does work beyond
 * copying: it compiles its pattern when built.
 */
package io.mbc.domain.entities.data.greenback

import io.mbc.domain.entities.network.greenback.NwGreenbackElement
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackFieldType

sealed class GreenbackElement(
    open val key: GreenbackFieldKey,
    open val type: GreenbackFieldType,
) {

    data class Text(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val content: String,
    ) : GreenbackElement(
        key = GreenbackFieldKey.DESCRIPTION,
        type = GreenbackFieldType.TEXT
    ) {
        /**
         * Maps the network Text one to one, so the key and type read from the result are the
         * network element's.
         */
        constructor(element: NwGreenbackElement.Text) : this(
            key = element.key,
            type = element.type,
            content = element.content
        )
    }

    data class QrCode(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val content: String,
    ) : GreenbackElement(key, type) {
        constructor(element: NwGreenbackElement.QrCode) : this(
            key = element.key,
            type = element.type,
            content = element.content
        )
    }

    /**
     * isCopyable is carried through unchanged; nothing here acts on it.
     */
    data class Requisite(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val title: String,
        val value: String,
        val isCopyable: Boolean,
    ) : GreenbackElement(key, type) {
        constructor(element: NwGreenbackElement.Requisite) : this(
            key = element.key,
            type = element.type,
            title = element.title,
            value = element.value,
            isCopyable = element.isCopyable
        )
    }

    /**
     * Only a namespace: Common and Amount extend GreenbackElement directly, so they appear as
     * separate cases in a when and are never matched as Input.
     */
    object Input {

        data class Common(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val isRequired: Boolean,
            val title: String,
            val placeholder: String?,
            val regexText: String,
        ) : GreenbackElement(key, type) {
            /**
             * Compiled once, when the instance is built, so an invalid regexText throws during
             * mapping. Being declared in the body, it is left out of equals, hashCode, toString
             * and the copy parameters; copy builds it again from regexText.
             */
            val regex = Regex(regexText)

            constructor(element: NwGreenbackElement.Input.Common) : this(
                key = element.key,
                type = element.type,
                isRequired = element.isRequired,
                title = element.title,
                placeholder = element.placeholder,
                regexText = element.regex
            )
        }

        /**
         * Unlike Common, placeholder is non-null here, while scale and defaultValue may be null.
         * min and max are stored without any check of their order or of defaultValue against them.
         */
        data class Amount(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val isRequired: Boolean,
            val title: String,
            val placeholder: String,
            val min: Double,
            val max: Double,
            val scale: Int?,
            val defaultValue: Double?,
        ) : GreenbackElement(key, type) {
            constructor(element: NwGreenbackElement.Input.Amount) : this(
                key = element.key,
                type = element.type,
                isRequired = element.isRequired,
                title = element.title,
                placeholder = element.placeholder,
                min = element.min,
                max = element.max,
                scale = element.scale,
                defaultValue = element.defaultValue
            )
        }
    }

    data class PresignedFile(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val isRequired: Boolean,
        val title: String,
        val uploadingPath: String,
        val fileName: String,
        val storageEncodedFormData: String,
        val customRequiredFormDataFields: List<String>,
        val minSizeBytes: Long,
        val maxSizeBytes: Long,
        val allowedExtensions: List<String>,
    ) : GreenbackElement(key, type) {
        /**
         * Every field, the two lists included, is taken from the network element without
         * validation, so minSizeBytes above maxSizeBytes or an empty allowedExtensions pass
         * through unchanged.
         */
        constructor(element: NwGreenbackElement.PresignedFile) : this(
            key = element.key,
            type = element.type,
            isRequired = element.isRequired,
            title = element.title,
            uploadingPath = element.uploadingPath,
            fileName = element.fileName,
            storageEncodedFormData = element.storageEncodedFormData,
            customRequiredFormDataFields = element.customRequiredFormDataFields,
            minSizeBytes = element.minSizeBytes,
            maxSizeBytes = element.maxSizeBytes,
            allowedExtensions = element.allowedExtensions
        )
    }

    /**
     * Holds only key and type, so an element of an unrecognized kind can still be kept and
     * matched.
     */
    data class Unknown(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
    ) : GreenbackElement(key, type) {
        constructor(element: NwGreenbackElement.Unknown) : this(
            key = element.key,
            type = element.type
        )
    }
}
