/*
 * Request body pairing a string-to-string form payload with an identity string.
 */
package io.mbc.domain.entities.network.refill

import com.google.gson.annotations.SerializedName

data class NwGreenbackPaymentBody(
    @SerializedName("formPayload")
    val formPayload: Map<String, String>,
    @SerializedName("identity")
    val identity: String
)
