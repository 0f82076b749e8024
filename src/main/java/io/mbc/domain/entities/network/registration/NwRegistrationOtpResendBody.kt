/*
 * Gson request body holding a single "id" field for the resend call.
 */
package io.mbc.domain.entities.network.registration

import com.google.gson.annotations.SerializedName

data class NwRegistrationOtpResendBody(
    @SerializedName("id")
    val id: Long
)
