package ru.taltenia.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * Only ERC20 and TRC20 carry a SerializedName; UNKNOWN has none.
 */
enum class CryptoNetwork {
    UNKNOWN,

    @SerializedName("ERC20") ERC20,
    @SerializedName("TRC20") TRC20,
}
