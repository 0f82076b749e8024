/*
 * Models the elements of a greenback screen as a sealed, serializable hierarchy. Each variant
 * carries a key and a type plus its own data, while Unknown carries only those two. The Input
 * object only groups the two input variants, which still extend NwGreenbackElement directly.
 */
package io.mbc.domain.entities.network.greenback

import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackFieldType
import java.io.Serializable

/**
 * Every subclass overrides key and type and passes the same values up, so reading them through the
 * base type gives the subclass values.
 */
sealed class NwGreenbackElement(open val key: GreenbackFieldKey, open val type: GreenbackFieldType) : Serializable {
    data class QrCode(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val content: String,
    ) : NwGreenbackElement(key, type)

    data class Requisite(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val title: String,
        val value: String,
        val isCopyable: Boolean,
    ) : NwGreenbackElement(key, type)

    data class Text(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
        val content: String,
    ) : NwGreenbackElement(key, type)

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
    ) : NwGreenbackElement(key, type)

    /**
     * Carries no content fields, so only key and type are kept for this variant.
     */
    data class Unknown(
        override val key: GreenbackFieldKey,
        override val type: GreenbackFieldType,
    ) : NwGreenbackElement(key, type)

    /**
     * Input is not itself a subtype, so a when over NwGreenbackElement names Input.Amount and
     * Input.Common as separate branches.
     */
    object Input {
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
        ) : NwGreenbackElement(key, type)

        /**
         * regex is kept as plain text, and nothing here compiles or checks it.
         */
        data class Common(
            override val key: GreenbackFieldKey,
            override val type: GreenbackFieldType,
            val isRequired: Boolean,
            val title: String,
            val placeholder: String?,
            val regex: String,
        ) : NwGreenbackElement(key, type)
    }
}
