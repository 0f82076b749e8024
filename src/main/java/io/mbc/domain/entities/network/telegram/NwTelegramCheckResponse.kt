/*
 * Holds one Boolean that Gson reads from the isExists key of a JSON object.
 */
package io.mbc.domain.entities.network.telegram

import com.google.gson.annotations.SerializedName

data class NwTelegramCheckResponse(
    @SerializedName("isExists")
    val isExists: Boolean,
)
