/*
 * Fetches the tariff for a cashpoint from the repository. The brand id and brand name are fixed
 * constants, so callers choose only the cashpoint.
 */
package io.mbc.data.mediators

import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.mediators.TariffMediator
import io.mbc.domain.repositories.TariffRepository
import javax.inject.Inject

class TariffMediatorImpl @Inject constructor(
    private val tariffRepository: TariffRepository,
) : BaseMediatorImpl(), TariffMediator {

    override suspend fun getTariff(cashpointId: Long): TariffData {
        return tariffRepository.getTariff(cashpointId, brandId = 1, brandName = "Brarono")
    }
}
