package ru.taltenia.domain.entities.network.auth

import mb.b_2
import ru.taltenia.domain.entities.data.block.BlockReasonData

/**
 * Property cashpointId is paired with the annotation string cashierId, and each Reason groups its
 * reason list under one initiator.
 */
data class NwAuthErrorData(
    @b_2("cashierId") val cashpointId: Long,
    @b_2("restrictionReasons") val restrictionReasons: List<Reason>
) {
    class Reason(
        @b_2("initiator") val initiator: String,
        @b_2("reasons") val reasonList: List<BlockReasonData>
    )
}
