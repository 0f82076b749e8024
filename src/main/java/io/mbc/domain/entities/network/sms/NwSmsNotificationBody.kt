/*
 * Holds one Boolean that Gson maps to and from the isSmsNotificationEnabled JSON key.
 */
package io.mbc.domain.entities.network.sms

import com.google.gson.annotations.SerializedName

data class NwSmsNotificationBody(
    @SerializedName("isSmsNotificationEnabled")
    val isSmsNotificationEnabled: Boolean
)
