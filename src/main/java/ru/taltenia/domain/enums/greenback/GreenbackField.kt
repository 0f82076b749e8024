/*
 * Pairs each Greenback field with the string key held in systemName, where the key can differ from
 * the entry name: WALLET_ID maps to agentWalletId. isUnknown is true only for UNKNOWN.
 */
package ru.taltenia.domain.enums.greenback

enum class GreenbackField(val systemName: String) {
    UNKNOWN(""),
    DESCRIPTION("description"),
    BANK_NAME("bankName"),
    WALLET_ID("agentWalletId"),
    WALLET_NAME("walletName"),
    QR_CODE("qrCode"),
    AMOUNT("amount"),
    CUSTOMER_TRANSACTION_ID("customerTransactionId"),
    CUSTOMER_WALLET_ID("customerWalletId"),
    AGENT_NAME("agentName"),
    WALLET_NUMBER("walletNumber"),
    AGENT_WALLET("agentWallet");

    val isUnknown: Boolean get() = this == UNKNOWN
}
