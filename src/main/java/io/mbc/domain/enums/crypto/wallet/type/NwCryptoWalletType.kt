/*
 * Mirrors CryptoWalletType for Gson and adds UNKNOWN, which has no annotation and so serializes
 * under its own name.
 */
package io.mbc.domain.enums.crypto.wallet.type

import com.google.gson.annotations.SerializedName

enum class NwCryptoWalletType {
    UNKNOWN,

    @SerializedName("ERC20")
    ERC20,

    @SerializedName("TRC20")
    TRC20
}
