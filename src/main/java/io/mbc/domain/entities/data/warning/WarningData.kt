/*
 * Flattens a warnings response item into its cashpoint ID and the restriction-reason IDs of its
 * warnings.
 */
package io.mbc.domain.entities.data.warning

import io.mbc.domain.entities.network.warning.NwWarningsResponse

data class WarningData(
        val cashpointId: Long,
        val warningIdList: List<Long>
) {
    /**
     * The list keeps the order of warns and does not remove duplicates.
     */
    constructor(nwWarningsResponseItem: NwWarningsResponse.Item) : this(
            cashpointId = nwWarningsResponseItem.cashpointId,
            warningIdList = nwWarningsResponseItem.warns.map { it.restrictionReasonId }
    )
}
