/*
 * Domain promocode entry with its activation time and optional apply time, buildable from one
 * network page item.
 */
package io.mbc.domain.entities.data.promocode

import io.mbc.core.utils.DateTime

import io.mbc.domain.entities.network.promocode.NwPromocodePageResponse

data class PromocodeData(
    val id: Long,
    val code: String,
    val activatedAt: DateTime,
    val appliedAt: DateTime?
) {
    /**
     * Copies each field one to one; appliedAt stays null when the network item has none.
     */
    constructor(nwPromocode: NwPromocodePageResponse.Promocode) : this(
        id = nwPromocode.id,
        code = nwPromocode.code,
        activatedAt = nwPromocode.activatedAt,
        appliedAt = nwPromocode.appliedAt
    )
}
