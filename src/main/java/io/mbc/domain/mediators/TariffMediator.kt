/*
 * Loads the TariffData for one cashpoint through a suspending call.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.tariff.TariffData

interface TariffMediator {
    suspend fun getTariff(cashpointId: Long): TariffData
}
