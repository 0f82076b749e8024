/*
 * Holds a verification status read from a response; Gson maps the "verificationStatus" key onto
 * the enum.
 */
package ru.taltenia.domain.entities.network.verification

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.verification.VerificationStatus

data class NwVerificationStatusResponse(
    @SerializedName("verificationStatus") val verificationStatus: VerificationStatus,
)
