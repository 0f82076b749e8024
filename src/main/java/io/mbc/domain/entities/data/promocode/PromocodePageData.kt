/*
 * Paged list of domain promocodes built from a network page response.
 */
package io.mbc.domain.entities.data.promocode

import io.mbc.domain.entities.network.promocode.NwPromocodePageResponse

data class PromocodePageData(
    val list: List<PromocodeData>,
    val totalCount: Int
) {
    constructor(nwPromocodePageResponse: NwPromocodePageResponse) : this(
        list = nwPromocodePageResponse.items.map(::PromocodeData),
        totalCount = nwPromocodePageResponse.totalCount
    )
}
