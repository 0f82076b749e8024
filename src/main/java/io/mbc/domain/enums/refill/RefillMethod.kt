package io.mbc.domain.enums.refill

import com.google.gson.annotations.SerializedName as b_2

enum class RefillMethod {
    /**
     * Only BANK_CARD and USDT carry a b_2 name; BANK_CARD's is "C2C".
     */
    UNKNOWN,

    @b_2("C2C")
    BANK_CARD,

    @b_2("USDT")
    USDT,
    ;
}
