/*
 * Gson mapping of an authentication error payload: a cashpoint id read from "cashierId" and
 * restriction reasons.
 */
package ru.taltenia.domain.entities.network.auth

import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.entities.data.block.BlockReasonData

data class NwAuthErrorData(
    @SerializedName("cashierId") val cashpointId: Long,
    @SerializedName("restrictionReasons") val restrictionReasons: List<Reason>
) {
    /**
     * Each entry pairs one initiator string with its list of block reasons.
     */
    class Reason(
        @SerializedName("initiator") val initiator: String,
        @SerializedName("reasons") val reasonList: List<BlockReasonData>
    )
}
