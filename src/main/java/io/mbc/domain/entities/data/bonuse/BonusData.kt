/*
 * Holds one bonus, a percent tied to a payment system, copied from a network bonus response.
 */
package io.mbc.domain.entities.data.bonuse

import io.mbc.domain.entities.network.bonus.NwBonusesResponse

data class BonusData(
        val id: Long,
        val paymentSystem: String,
        val paymentSystemIdentity: String,
        val percent: Double
) {
    /**
     * Copies each field unchanged, one to one, from the network bonus.
     */
    constructor(nwBonus: NwBonusesResponse.Bonus) : this(
            id = nwBonus.id,
            paymentSystem = nwBonus.paymentSystem,
            paymentSystemIdentity = nwBonus.paymentSystemIdentity,
            percent = nwBonus.percent
    )
}
