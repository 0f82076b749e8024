/*
 * Describes one page of promo codes read from JSON: the item list plus a totalCount sent alongside
 * it.
 */
package io.mbc.domain.entities.network.promocode

import com.google.gson.annotations.SerializedName
import io.mbc.core.utils.DateTime

data class NwPromocodePageResponse(
    @SerializedName("items")
    val items: List<Promocode>,
    @SerializedName("totalCount")
    val totalCount: Int
) {
    /**
     * The appliedAt value is nullable, so an entry sent without it keeps null, while activatedAt
     * is not.
     */
    data class Promocode(
        @SerializedName("id")
        val id: Long,
        @SerializedName("code")
        val code: String,
        @SerializedName("activatedAt")
        val activatedAt: DateTime,
        @SerializedName("appliedAt")
        val appliedAt: DateTime?
    )
}
