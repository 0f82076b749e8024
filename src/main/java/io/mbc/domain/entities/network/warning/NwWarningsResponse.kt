/*
 * Gson parses warnings grouped per cashpoint: each item holds a cashpoint id and its warns, and
 * each warn carries one restriction reason id.
 */
package io.mbc.domain.entities.network.warning

import com.google.gson.annotations.SerializedName

data class NwWarningsResponse(
    @SerializedName("items")
    val items: List<Item>
) {
    data class Item(
        @SerializedName("cashpointId")
        val cashpointId: Long,
        @SerializedName("warns")
        val warns: List<Warn>
    )

    data class Warn(
        @SerializedName("restrictionReasonId")
        val restrictionReasonId: Long
    )
}
