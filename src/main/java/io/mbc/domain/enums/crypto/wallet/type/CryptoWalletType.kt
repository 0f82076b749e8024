/*
 * Declares the two wallet network types as plain constants, without serialization annotations.
 */
package io.mbc.domain.enums.crypto.wallet.type

enum class CryptoWalletType {
    ERC20,
    TRC20
}
