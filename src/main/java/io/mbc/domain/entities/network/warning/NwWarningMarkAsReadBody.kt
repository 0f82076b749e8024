/*
 * Gson serializes this request body as the list of restriction reason ids to mark read.
 */
package io.mbc.domain.entities.network.warning

import com.google.gson.annotations.SerializedName

data class NwWarningMarkAsReadBody(
    @SerializedName("restrictionReasonIds")
    val restrictionReasonIds: List<Long>
)
