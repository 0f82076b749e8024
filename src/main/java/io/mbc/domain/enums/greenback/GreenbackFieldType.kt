/*
 * Maps string field type names to enum constants, with flags for the UNKNOWN and REQUISITE cases.
 */
package io.mbc.domain.enums.greenback

enum class GreenbackFieldType(val systemName: String) {
    UNKNOWN(""),
    TEXT("text"),
    REQUISITE("requisite"),
    AMOUNT_FIELD("amountField"),
    TEXT_FIELD("textField"),
    QR_CODE("qrCode"),
    PRESIGNED_URL_FILE_FIELD("presignedUrlFileField");

    val isUnknown: Boolean
        get() = this == UNKNOWN
    val isRequisite: Boolean
        get() = this == REQUISITE

    companion object {
        /**
         * Exact, case-sensitive match on systemName, and null when no constant matches.
         */
        fun getBySystemName(systemName: String): GreenbackFieldType? =
            entries.find { it.systemName == systemName }
    }
}
