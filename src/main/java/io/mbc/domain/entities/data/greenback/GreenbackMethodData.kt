/*
 * Describes a payment method: the JSON key identity fills uuid, and logo may be null.
 */
package io.mbc.domain.entities.data.greenback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GreenbackMethodData(
    @SerializedName("identity") val uuid: String,
    @SerializedName("title") val title: String,
    @SerializedName("logo") val logo: String?
) : Serializable
