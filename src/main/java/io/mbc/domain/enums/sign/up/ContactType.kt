/*
 * Contact channels that Gson serializes under their own names, with a flag for the Telegram case.
 */
package io.mbc.domain.enums.sign.up

import com.google.gson.annotations.SerializedName

enum class ContactType {
    @SerializedName("TELEGRAM")
    TELEGRAM,
    @SerializedName("WHATSAPP")
    WHATSAPP,
    @SerializedName("EMAIL")
    EMAIL,
    @SerializedName("SMS")
    SMS;

    val isTelegram: Boolean
        get() = this == TELEGRAM
}
