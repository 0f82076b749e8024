package io.mbc.domain.enums.sing.up

import com.google.gson.annotations.SerializedName as b_2

enum class ContactType {
    @b_2("TELEGRAM")
    TELEGRAM,

    @b_2("WHATSAPP")
    WHATSAPP,

    @b_2("EMAIL")
    EMAIL,

    @b_2("SMS")
    SMS,
    ;

    /**
     * Only TELEGRAM has a helper; other types need a direct comparison.
     */
    fun isTelegram() = this == TELEGRAM
}
