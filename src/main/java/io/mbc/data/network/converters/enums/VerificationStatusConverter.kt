/*
 * Reads a verification status from a JSON string by exact, case-sensitive lookup in a table built
 * once from the enum, returning UNKNOWN for unlisted text such as "green".
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.verification.VerificationStatus

class VerificationStatusConverter : BaseDeserializer<VerificationStatus>() {

    companion object {

        /**
         * UNKNOWN maps to the null key, which a string never matches; the exhaustive when forces a
         * mapping for any constant added later.
         */
        private val statusMap: Map<String?, VerificationStatus> =
            VerificationStatus.entries.associateBy {
                when (it) {
                    VerificationStatus.UNKNOWN -> null
                    VerificationStatus.NOT_STARTED -> "NOT_STARTED"
                    VerificationStatus.STARTED -> "STARTED"
                    VerificationStatus.TEMPORARY_RED -> "TEMPORARY_RED"
                    VerificationStatus.FINAL_RED -> "FINAL_RED"
                    VerificationStatus.GREEN -> "GREEN"
                }
            }
    }

    override fun deserialize(
        json: JsonElement,
        context: JsonDeserializationContext
    ): VerificationStatus {

        return statusMap[json.asString] ?: VerificationStatus.UNKNOWN
    }
}
