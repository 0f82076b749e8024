/*
 * Converts one page of network promo codes into domain entries and keeps the server's total count.
 */
package io.mbc.domain.entities.data.promo.code

import io.mbc.domain.entities.network.promocode.NwPromocodePageResponse

data class PromoCodePageData(
    val list: List<PromoCodeData>,
    val totalCount: Int
) {
    constructor(nwPromocodePageResponse: NwPromocodePageResponse) : this(
        list = nwPromocodePageResponse.items.map {
            // Keeps item order and passes each item through PromoCodeData's network constructor.
            PromoCodeData(it)
        },
        totalCount = nwPromocodePageResponse.totalCount
    )
}
