/*
 * Gets TariffData for a cashpoint and a brand, with the brand given by both id and name.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.tariff.TariffData

interface TariffRepository {

    suspend fun getTariff(
        cashpointId: Long,
        brandId: Long,
        brandName: String,
    ): TariffData
}
