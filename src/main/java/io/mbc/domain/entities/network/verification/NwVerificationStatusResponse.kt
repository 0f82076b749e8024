/*
 * Gson maps the verificationStatus field of a network response onto the VerificationStatus enum.
 */
package io.mbc.domain.entities.network.verification

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.verification.VerificationStatus

data class NwVerificationStatusResponse(
    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus
)
