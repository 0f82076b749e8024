package io.mbc.domain.enums.refill

import com.google.gson.annotations.SerializedName

enum class RefillMethod {
    /**
     * Only BANK_CARD and USDT carry a SerializedName; BANK_CARD's is "C2C".
     */
    UNKNOWN,

    @SerializedName("C2C")
    BANK_CARD,

    @SerializedName("USDT")
    USDT,
    ;
}
