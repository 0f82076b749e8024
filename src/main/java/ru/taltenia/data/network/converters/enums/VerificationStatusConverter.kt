/*
 * Converts the verification status string from the network into a VerificationStatus, renaming the
 * server's colour-coded states.
 */
package ru.taltenia.data.network.converters.enums

import com.google.gson.JsonElement

import n9.g_2

import ru.taltenia.data.network.converters.base.BaseDeserializer
import ru.taltenia.domain.enums.verification.VerificationStatus

class VerificationStatusConverter : BaseDeserializer<VerificationStatus>() {

    /**
     * Matching is exact string equality, so a lowercase "green" becomes UNKNOWN. "FINAL_RED" maps
     * to REJECTED and "TEMPORARY_RED" maps to TEMPORARY_REJECT, keeping permanent and temporary
     * rejections apart.
     */
    override fun deserialize(json: JsonElement, context: g_2): VerificationStatus =
            when (json.asString) {
                "NOT_STARTED" -> VerificationStatus.NOT_STARTED
                "STARTED" -> VerificationStatus.STARTED
                "FINAL_RED" -> VerificationStatus.REJECTED
                "GREEN" -> VerificationStatus.VERIFIED
                "TEMPORARY_RED" -> VerificationStatus.TEMPORARY_REJECT
                else -> VerificationStatus.UNKNOWN
            }
}
