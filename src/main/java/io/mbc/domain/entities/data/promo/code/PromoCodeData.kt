/*
 * Holds one promo code entry from a paged network response; the activation time is always present,
 * while the application time may be null.
 */
package io.mbc.domain.entities.data.promo.code

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.promocode.NwPromocodePageResponse

data class PromoCodeData(
    val id: Long,
    val code: String,
    val activatedAt: DateTime,
    val appliedAt: DateTime?
) {
    /**
     * Copies each field from the network item without converting it.
     */
    constructor(nwPromocode: NwPromocodePageResponse.Promocode): this(
        id = nwPromocode.id,
        code = nwPromocode.code,
        activatedAt = nwPromocode.activatedAt,
        appliedAt = nwPromocode.appliedAt
    )
}
