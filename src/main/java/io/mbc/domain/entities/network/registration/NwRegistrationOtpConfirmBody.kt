/*
 * Gson request body holding an id and a code under the keys "id" and "code".
 */
package io.mbc.domain.entities.network.registration

import com.google.gson.annotations.SerializedName

data class NwRegistrationOtpConfirmBody(
    @SerializedName("id")
    val id: Long,
    @SerializedName("code")
    val code: String
)
