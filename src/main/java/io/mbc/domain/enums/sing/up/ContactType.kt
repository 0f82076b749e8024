/*
 * Enumerates contact channels, each mapped by Gson to its own upper-case name, with a check for
 * TELEGRAM.
 */
package io.mbc.domain.enums.sing.up

import com.google.gson.annotations.SerializedName

enum class ContactType {
    @SerializedName("TELEGRAM")
    TELEGRAM,

    @SerializedName("WHATSAPP")
    WHATSAPP,

    @SerializedName("EMAIL")
    EMAIL,

    @SerializedName("SMS")
    SMS,
    ;

    fun isTelegram() = this == TELEGRAM
}
