/*
 * Flat cashpoint record for storage, built from a CashpointData by copying its fields.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.data.cashpoint.CashpointData

data class DbCashpointData(
    val id: Long,
    val franchiseeId: Long,
    val balance: Double,
    val currencyCode: String,
    val isActive: Boolean,
    val createdAt: Long
) {
    /**
     * Flattens nested values: it keeps only the currency's code and stores createdAt as its millis
     * value.
     */
    constructor(
        cashpointData: CashpointData
    ) : this(
        id = cashpointData.id,
        franchiseeId = cashpointData.franchiseeId,
        balance = cashpointData.balance,
        currencyCode = cashpointData.currencyData.code,
        isActive = cashpointData.isActive,
        createdAt = cashpointData.createdAt.millis
    )

}
