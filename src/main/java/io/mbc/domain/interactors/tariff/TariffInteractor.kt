/*
 * Contract that extends the base interactor with a suspend lookup of tariff data for one cashpoint
 * id.
 */
package io.mbc.domain.interactors.tariff

import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.interactors.BaseInteractor

interface TariffInteractor : BaseInteractor {

    suspend fun getTariff(cashpointId: Long): TariffData
}
