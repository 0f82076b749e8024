/*
 * Maps string field keys to enum constants, with a lookup that turns a received key into a
 * constant and an UNKNOWN entry that isUnknown checks for.
 */
package io.mbc.domain.enums.greenback

enum class GreenbackFieldKey(val systemName: String) {
    UNKNOWN(""),
    DESCRIPTION("description"),
    BANK_NAME("bankName"),
    BANK_BRANCH("bankBranch"),
    AGENT_NAME("agentName"),
    AGENT_WALLET_ID("agentWalletId"),
    AGENT_CARD_NUMBER("agentCardNumber"),
    WALLET_NAME("walletName"),
    QR_CODE("qrCode"),
    AMOUNT("amount"),
    CUSTOMER_TRANSACTION_ID("customerTransactionId"),
    CUSTOMER_WALLET_ID("customerWalletId"),
    WALLET_NUMBER("walletNumber"),
    PHONE_FULL_NUMBER("phoneFullNumber"),
    PHONE_LAST_NUMBER("phoneLastNumber"),
    FULL_NAME("fullName"),
    AGENT_ACCOUNT_HOLDER_NAME("agentAccountHolderName"),
    PRESIGNED_URL_FILE("presignedUrlFile"),
    EMAIL("email"),
    CARD_NUMBER("cardNumber"),
    REQUISITE_ID("requisiteId"),
    MOBILE_NUMBER("mobileNumber"),
    ACCOUNT_NUMBER("accountNumber"),
    CODE("code");

    val isUnknown: Boolean
        get() = this == UNKNOWN

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose systemName equals the
         * argument exactly, case included. It returns null rather than a default when nothing
         * matches, so each caller picks its own fallback.
         */
        fun getBySystemName(systemName: String): GreenbackFieldKey? =
            entries.find { it.systemName == systemName }
    }
}
